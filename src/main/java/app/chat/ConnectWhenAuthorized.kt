package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the app comes to the foreground while signed in (ChatLifecycleObserver.onStart):
 * refreshes the unread notifications count (ShelterSyncJobD).
 */
class ConnectWhenAuthorized(private val observer: ChatLifecycleObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShelterSyncJobD(observer).run()
    }
}
