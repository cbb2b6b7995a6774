/*
 * Suspending callable that forwards its fixed delay to the timer ticker's b.
 */
package app.timing

import kotlinx.coroutines.CoroutineScope

class DelayedEmit(
    private val timer: TimerState,
    private val delayMillis: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        timer.ticker.b(delayMillis)
    }
}
