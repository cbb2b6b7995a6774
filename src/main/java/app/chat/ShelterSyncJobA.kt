/*
 * Collects the observer's session notifications and copies each successful NPC result's data into
 * the observer's npcsList.
 */
package app.chat

class ShelterSyncJobA(
    private val observer: ChatLifecycleObserver,
) {
    suspend fun run() {
        with(observer) {
            sessionManager.notificationsFlow.collect { notif ->
                if (notif is SessionStateFlows.NpcResult.Success) {
                    npcsList = notif.data
                }
            }
        }
    }
}
