/*
 * Loads the match, its messages and the current user id, and builds the chat state from them only
 * when both requests succeed.
 */
package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

/**
 * Загрузить данные мэтча и текущий userId.
 */
internal suspend fun ChatViewModel.loadMatchContinuation() {
    state.update { it.copy(isLoading = true, error = null) }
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
        // The match error is used before the messages error. A failure that is not an ApiError is
        // skipped by the cast, so error can end up null.
        val error = matchResult.exceptionOrNull() as? ApiError
            ?: messagesResult.exceptionOrNull() as? ApiError
        state.update { it.copy(isLoading = false, error = error) }
    }
}
