/*
 * Sends a message for this match through petsRepository, with isSending set during the request,
 * and reports the outcome as a snackbar event.
 */
package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import app.api.SnackbarPayload

/**
 * Отправить сообщение в мэтч.
 */
internal suspend fun ChatViewModel.sendMessageContinuation(chatId: String, replyId: Int?, text: String?) {
    _state.update { it.copy(isSending = true) }
    // The text is trimmed, and blank text becomes null, so "  " is sent as a null body.
    val body = text?.trim()?.takeIf { it.isNotBlank() }
    val result = petsRepository.sendMessage(chatId, replyId, matchId, body)
    result.onSuccess {
        // Only success closes the message dialog.
        _state.update { it.copy(isMessageDialogVisible = false, isSending = false) }
        val payload = SnackbarPayload(R.string.toast_message_sent, null)
        _events.send(Event.Message(payload))
    }.onFailure { throwable ->
        _state.update { it.copy(isSending = false) }
        val errorPayload = ApiErrorMapper.toSnackbarPayload(throwable as? ApiError)
        _events.send(Event.Message(errorPayload))
    }
}
