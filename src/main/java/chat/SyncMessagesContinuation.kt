/*
 * Asks the server to sync the match's messages, with isSyncing set meanwhile. Success hides the
 * sync confirmation and sends a RefreshEvent. Failure only resets the flag and sends an error
 * snackbar.
 */
package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

/**
 * Синхронизация сообщений.
 */
internal suspend fun ChatViewModel.syncMessagesContinuation() {
    _state.update { it.copy(isSyncing = true) }
    val result = matchesRepository.syncMessages(matchId)
    result.onSuccess {
        _state.update { it.copy(isSyncConfirmVisible = false, isSyncing = false) }
        _events.send(Event.RefreshEvent)
    }.onFailure { throwable ->
        _state.update { it.copy(isSyncing = false) }
        val errorPayload = ApiErrorMapper.toSnackbarPayload(throwable as? ApiError)
        _events.send(Event.Message(errorPayload))
    }
}
