package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * Started once with the app (DorraRixApp): each change of the session's state connects the socket
 * (signed in, app in the foreground) or drops it (ChatLifecycleObserver.updateSocketConnection).
 */
class ChatStart(private val observer: ChatLifecycleObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observer.sessionManager.authState.collect { observer.updateSocketConnection() }
    }
}
