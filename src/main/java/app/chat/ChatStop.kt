package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * Started once with the app (DorraRixApp), next to ChatStart: the socket's events become unread
 * counts and local notifications for as long as the process lives (ShelterSyncJobC).
 */
class ChatStop(private val observer: ChatLifecycleObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShelterSyncJobC(observer).run()
    }
}
