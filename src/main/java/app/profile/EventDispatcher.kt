/*
 * Passes each session manager event to the view model's collector, suspending while collection
 * runs.
 */
package app.profile

internal suspend fun ProfileViewModel.dispatchEvents() {
    val collector = eventCollector()
    sessionManager.events.collect(collector)
}
