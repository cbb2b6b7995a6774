/*
 * Feeds each socket event stream item to a ReferenceAdapter wrapping the observer.
 */
package app.chat

class ShelterSyncJobC(
    private val observer: ChatLifecycleObserver,
) {
    suspend fun run() {
        with(observer) {
            socketService.eventStream.collect(ReferenceAdapter(0, observer))
        }
    }
}
