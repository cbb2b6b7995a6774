package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

private suspend fun ChatViewModel.sendMessage(text: String) {
    chatState.update { it.copy(isSendingMessage = true) }

    matchesRepository.sendTextMessage(matchId, text)
        .onSuccess { message ->
            appendLocalMessage(message)
            // The draft is cleared only on success, so a failed send keeps the typed text.
            chatState.update { it.copy(draft = "", isSendingMessage = false) }
            loadMatch()
        }
        .onFailure { error ->
            chatState.update { it.copy(isSendingMessage = false) }
            // Failures that are not ApiError reach the mapper as null.
            eventChannel.send(ShowSnackbarEvent(ApiErrorMapper.map(error as? ApiError)))
        }
}
