package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ui.StringResourceText

/**
 * This reports the target user, and the request carries no match id.
 */
private suspend fun ChatViewModel.reportConversation(targetUserId: String, reason: String) {
    chatState.update { it.copy(isSubmittingReport = true) }

    matchesRepository.createReport(
        targetUserId = targetUserId,
        reason = reason
    ).onSuccess {
        // The dialog and reason are cleared only on success, so a failed report can be resent as
        // typed.
        chatState.update {
            it.copy(
                isReportDialogVisible = false,
                reportReason = "",
                isSubmittingReport = false
            )
        }
        // This is the same string resource as the message report confirmation.
        eventChannel.send(ShowSnackbarEvent(StringResourceText(2131689991, null)))
    }.onFailure { error ->
        chatState.update { it.copy(isSubmittingReport = false) }
        eventChannel.send(ShowSnackbarEvent(ApiErrorMapper.map(error as? ApiError)))
    }
}
