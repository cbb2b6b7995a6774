package app.feed

import app.api.SnackbarPayload
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal class ReportPetAction(
    private val viewModel: PetDetailsViewModel,
    private val reason: String,
) {
    suspend fun run() {
        // isReporting is reset in both branches.
        viewModel.updateState { copy(isReporting = true) }
        viewModel.repository.reportPet(petId = viewModel.petId, reason = reason)
            .onSuccess {
                // Closes the form and clears the reason only on success. On failure the text stays
                // for a retry.
                viewModel.updateState { copy(showReport = false, reportReason = "", isReporting = false) }
                viewModel.channel.send(
                    MessageEvent(SnackbarPayload(messageRes = R.string.pet_report_sent)),
                )
            }
            .onFailure { error ->
                viewModel.updateState { copy(isReporting = false) }
                // Non-ApiError failures reach the mapper as null.
                viewModel.channel.send(MessageEvent(ApiErrorMapper.map(error as? ApiError)))
            }
    }
}
