/*
 * Sends a report for the view model's pet with the given reason, keeping isReporting set while the
 * request runs.
 */
package app.feed

import app.api.SnackbarPayload
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal class ReportPetAction(
    private val viewModel: PetDetailsViewModel,
    private val reason: String,
) : PetAction {
    override suspend fun run() {
        viewModel.updateState { copy(isReporting = true) }
        viewModel.feedRepository.reportPet(viewModel.petId, reason)
            .onSuccess {
                // On success the report form is closed and the reason cleared before the
                // confirmation snackbar is sent.
                viewModel.updateState { copy(showReport = false, reportReason = "", isReporting = false) }
                viewModel.channel.send(
                    MessageEvent(SnackbarPayload(R.string.pet_report_sent, null)),
                )
            }
            .onFailure { error ->
                viewModel.updateState { copy(isReporting = false) }
                // On failure only the reporting flag is cleared, so the form and the typed reason
                // remain, and the error is shown.
                viewModel.channel.send(MessageEvent(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
            }
    }
}
