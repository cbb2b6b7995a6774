/*
 * Reports one message in the current match with a reason and keeps isReporting set around the
 * call. On success it hides the report state, clears the message id and reason, and emits a fixed
 * snackbar; on failure it emits a mapped error.
 */
package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import app.api.SnackbarPayload

internal suspend fun ChatViewModel.reportMessage(messageId: String, reason: String) {
    state.update { it.copy(isReporting = true) }

    matchesRepository.reportMessage(
        matchId = matchId,
        messageId = messageId,
        reason = reason
    ).onSuccess {
        state.update {
            it.copy(
                showReport = false,
                reportMessageId = null,
                reportReason = "",
                isReporting = false
            )
        }
        // This is the same snackbar resource that reportConversation sends on success.
        eventChannel.send(Message2(SnackbarPayload(2131689991, null)))
    }.onFailure { error ->
        state.update { it.copy(isReporting = false) }
        eventChannel.send(Message2(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
    }
}
