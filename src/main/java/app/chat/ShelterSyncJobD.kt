/*
 * Requests notifications from the observer's repository with arguments 1 and 1, ignoring the
 * result.
 */
package app.chat

class ShelterSyncJobD(
    private val observer: ChatLifecycleObserver,
) {
    suspend fun run() {
        with(observer) {
            notificationsRepository.getNotifications(1, 1)
        }
    }
}
