package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

/**
 * Обновить данные: перезагружает мэтч и сообщения.
 */
internal suspend fun ChatViewModel.refreshContinuation() {
    // With no messages and no match yet, this defers to loadMessages() and never sets
    // isRefreshing.
    val hasDataLoaded = _state.value.messages.isNotEmpty() || _state.value.match != null
    if (!hasDataLoaded) {
        loadMessages()
        return
    }
    _state.update { it.copy(isRefreshing = true, error = null) }
    val myId = sessionManager.currentUserId()
    val matchResult = matchesRepository.getMatch(matchId)
    val messagesResult = matchesRepository.getFirstMessages(matchId)
    val match = matchResult.getOrNull()
    val messages = messagesResult.getOrNull()
    if (match != null && messages != null) {
        _state.update { state ->
            state.copy(
                isRefreshing = false,
                match = match,
                messages = messages,
                currentUserId = myId,
            )
        }
    } else {
        // The match error takes precedence. The previously loaded match and messages stay in state
        // alongside the error.
        val error = matchResult.exceptionOrNull() as? ApiError
            ?: messagesResult.exceptionOrNull() as? ApiError
        _state.update { it.copy(isRefreshing = false, error = error) }
    }
}
