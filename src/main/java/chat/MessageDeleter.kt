package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ui.StringResourceText

/**
 * This files a report on the message with the reason and does not remove it locally.
 */
private suspend fun ChatViewModel.deleteMessage(messageId: String, reason: String) {
    chatState.update { it.copy(isReportingMessage = true) }

    matchesRepository.reportMessage(
        matchId = matchId,
        messageId = messageId,
        reason = reason
    ).onSuccess {
        // The report dialog and reason are cleared only on success, so a failure keeps them.
        chatState.update {
            it.copy(
                isMessageReportVisible = false,
                reportedMessage = null,
                messageReportReason = "",
                isReportingMessage = false
            )
        }
        // Fixed string resource used as confirmation.
        eventChannel.send(ShowSnackbarEvent(StringResourceText(2131689991, null)))
    }.onFailure { error ->
        chatState.update { it.copy(isReportingMessage = false) }
        eventChannel.send(ShowSnackbarEvent(ApiErrorMapper.map(error as? ApiError)))
    }
}
