/*
 * Loads the pet for the view model's petId. It first turns loading on, clears any error and
 * records the current user id, then stores either the loaded pet or the failure.
 */
package app.feed

import ru.dorrarix.app.core.network.ApiError

internal class LoadPetsAction(
    private val viewModel: PetDetailsViewModel,
) : PetAction {
    override suspend fun run() {
        viewModel.updateState {
            copy(
                isLoading = true,
                error = null,
                currentUserId = viewModel.sessionManager.getCurrentUserId(),
            )
        }
        viewModel.feedRepository.getPet(viewModel.petId)
            .onSuccess { pet ->
                viewModel.updateState {
                    copy(
                        pet = pet,
                        isLoading = false,
                        currentUserId = viewModel.sessionManager.getCurrentUserId(),
                    )
                }
            }
            .onFailure { error ->
                viewModel.updateState { copy(isLoading = false, error = error as? ApiError) }
            }
    }
}
