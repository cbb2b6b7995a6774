/*
 * Marks one message of the match as read on the server, with isMarkingRead set while the request
 * runs. On success that message is flagged read, its pending status is cleared and the action menu
 * closes. On failure the flag is reset and an error snackbar event is sent.
 */
package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

/**
 * Пометить сообщение как прочитанное.
 */
internal suspend fun ChatViewModel.markReadContinuation(messageId: String) {
    _state.update { it.copy(isMarkingRead = true) }
    val result = matchesRepository.markRead(matchId, messageId)
    result.onSuccess {
        _state.update { state ->
            state.copy(
                isMarkingRead = false,
                messages = state.messages.map { msg ->
                    if (msg.id == messageId) msg.copy(pendingStatus = null, isRead = true) else msg
                },
                isMessageActionsVisible = false,
                selectedMessageId = null,
            )
        }
    }.onFailure { throwable ->
        _state.update { it.copy(isMarkingRead = false) }
        val errorPayload = ApiErrorMapper.toSnackbarPayload(throwable as? ApiError)
        _events.send(Event.Message(errorPayload))
    }
}
