/*
 * Runs a shelter search from the filter held in list state, replacing the shown shelters on
 * success or setting an error on failure. The loading flag is raised before the request and
 * cleared on either outcome.
 */
package app.model

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

class ShelterSearcher(
    private val viewModel: BreederListViewModel,
) {
    suspend fun search() {
        viewModel.state.update {
            it.copy(
                isLoading = true,
                error = null,
            )
        }
        val current = viewModel.state.value.filter
        val roleParam = current.role
        // Whitespace-only queries become null, so "  " sends no query and " lab " sends "lab".
        val query = current.query?.trim()?.takeIf { it.isNotBlank() }
        // Capacity bounds apply only to the BREEDER role; every other role sends null for both.
        val minCapacity = if (roleParam == BreederRole.BREEDER) current.minCapacity else null
        val maxCapacity = if (roleParam == BreederRole.BREEDER) current.maxCapacity else null
        val result =
            viewModel.shelterRepository.getShelters(
                role = roleParam.apiValue,
                animal = current.animal.apiValue,
                query = query,
                minCapacity = minCapacity,
                maxCapacity = maxCapacity,
                page = 1,
                size = 20,
            )
        result.onSuccess { list ->
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    shelters = list,
                    error = null,
                )
            }
        }
        // On failure the previous shelters list stays in state next to the new error.
        result.onFailure { error ->
            val mapped = error as? ApiError ?: ApiError.Unknown.INSTANCE
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    error = mapped,
                )
            }
        }
    }
}
