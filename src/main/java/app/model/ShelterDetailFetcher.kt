/*
 * Marks a detail request as submitting, passes the view model's shelterId and this fetcher's own
 * shelterId to shelterDetails.fetchDetail, then reports the outcome through state and a one-off
 * snackbar event. isSubmittingRequest is cleared on both the failure and the success path, so a
 * caller can rely on it being false once fetch returns.
 */
package app.model

import app.api.SnackbarPayload
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

class ShelterDetailFetcher(
    private val viewModel: BreederViewModel,
    private val shelterId: String,
) {
    suspend fun fetch() {
        viewModel.state.update {
            it.copy(
                isSubmittingRequest = true,
            )
        }
        val result = viewModel.shelterDetails.fetchDetail(viewModel.shelterId, shelterId)
        result.exceptionOrNull()?.let { error ->
            viewModel.state.update {
                it.copy(
                    isSubmittingRequest = false,
                )
            }
            // A failure that is not an ApiError reaches the mapper as null.
            viewModel.events.emit(UiEvent.Snackbar(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
            return
        }
        // On success the request form is closed and its text cleared.
        viewModel.state.update {
            it.copy(
                isRequestDialogVisible = false,
                requestMessage = "",
                isSubmittingRequest = false,
            )
        }
        viewModel.events.emit(
            UiEvent.Snackbar(
                SnackbarPayload(R.string.breed_menu_shelter_detail_request_success, null),
            ),
        )
    }
}
