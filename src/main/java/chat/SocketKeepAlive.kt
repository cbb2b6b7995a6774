package chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Every 15 seconds while the scope is active, reloads the match if the socket is not connected.
 */
internal suspend fun ChatViewModel.runSocketKeepAlive(scope: CoroutineScope) {
    while (scope.isActive) {
        // The wait comes before the first check.
        delay(15_000)
        // A null socket counts as disconnected.
        if (socketService.socket?.connected() != true) {
            loadMessages()
        }
    }
}
