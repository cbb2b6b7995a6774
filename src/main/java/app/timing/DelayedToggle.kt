/*
 * Suspending callable that calls the timer ticker's a with zero and the delay, ordered by
 * reversed.
 */
package app.timing

import kotlinx.coroutines.CoroutineScope

class DelayedToggle(
    private val reversed: Boolean,
    private val timer: TimerState,
    private val delayMillis: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With delayMillis 300, this calls a(0, 300); reversed calls a(300, 0).
        if (!reversed) {
            timer.ticker.a(0L, delayMillis)
        } else {
            timer.ticker.a(delayMillis, 0L)
        }
    }
}
