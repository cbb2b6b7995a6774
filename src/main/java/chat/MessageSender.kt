/*
 * Sends a text message; on success it adds the returned message if it is absent, clears the draft
 * and reloads messages. On failure the draft is kept, so the text can be sent again.
 */
package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun ChatViewModel.sendMessage(text: String) {
    state.update { it.copy(isSending = true) }

    matchesRepository.sendTextMessage(matchId, text)
        .onSuccess { message ->
            ChatViewModel.addMessageIfAbsent(this, message)
            state.update { it.copy(draft = "", isSending = false) }
            loadMessages()
        }
        .onFailure { error ->
            state.update { it.copy(isSending = false) }
            eventChannel.send(Message2(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
        }
}
