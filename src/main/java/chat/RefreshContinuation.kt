/*
 * Reloads the match and its messages for a chat that already shows data, setting isRefreshing
 * rather than a full loading state. When state holds neither messages nor a match, it hands off to
 * loadMessages and returns.
 */
package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

/**
 * Обновить данные: перезагружает мэтч и сообщения.
 */
internal suspend fun ChatViewModel.refreshContinuation() {
    val hasDataLoaded = state.value.messages.isNotEmpty() || state.value.match != null
    if (!hasDataLoaded) {
        loadMessages()
        return
    }
    state.update { it.copy(isRefreshing = true, error = null) }
    val myId = sessionManager.getCurrentUserId()
    val matchResult = matchesRepository.getMatch(matchId)
    val messagesResult = matchesRepository.getMessages(matchId)
    val match = matchResult.getOrNull()
    val messages = messagesResult.getOrNull()
    if (match != null && messages != null) {
        state.update { state ->
            ChatViewModel.buildState(this, state, match, messages, myId, 0)
        }
    } else {
        // As on the first load, the match error is preferred, and only ApiError failures are kept.
        val error = matchResult.exceptionOrNull() as? ApiError
            ?: messagesResult.exceptionOrNull() as? ApiError
        state.update { it.copy(isRefreshing = false, error = error) }
    }
}
