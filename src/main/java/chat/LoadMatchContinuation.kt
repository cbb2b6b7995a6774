package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

/**
 * Загрузить данные мэтча и текущий userId.
 */
internal suspend fun ChatViewModel.loadMatchContinuation() {
    _state.update { it.copy(isLoading = true, error = null) }
    val myId = sessionManager.currentUserId()
    val matchResult = matchesRepository.getMatch(matchId)
    // Runs after getMatch, even when that call failed.
    val messagesResult = matchesRepository.getFirstMessages(matchId)
    val match = matchResult.getOrNull()
    val messages = messagesResult.getOrNull()
    if (match != null && messages != null) {
        _state.update { state ->
            state.copy(
                isLoading = false,
                match = match,
                messages = messages,
                currentUserId = myId,
            )
        }
    } else {
        // The match error takes precedence. If neither failure is an ApiError, error stays null
        // while loading still ends.
        val error = matchResult.exceptionOrNull() as? ApiError
            ?: messagesResult.exceptionOrNull() as? ApiError
        _state.update { it.copy(isLoading = false, error = error) }
    }
}
