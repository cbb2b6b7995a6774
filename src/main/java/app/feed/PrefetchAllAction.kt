/*
 * Prefetches the top pet's photos and waits for them, signals onTopPetReady, then queues the
 * priority photos without waiting for them.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PrefetchAllAction(
    private val action: FeedPrefetcher,
    private val request: FeedPrefetchPlan,
    private val onTopPetReady: () -> Unit,
) {
    suspend fun CoroutineScope.run() {
        try {
            if (request.firstPet.isNotEmpty()) {
                coroutineScope { ParallelPrefetchAction(this, request.firstPet, action).run() }
            }
        } catch (e: Throwable) {
            // The callback still fires when the first batch fails while the scope is active. The
            // error is then rethrown, so the priority photos are never queued.
            if (isActive) onTopPetReady()
            throw e
        }
        if (isActive) onTopPetReady()

        request.priority.forEach { item ->
            val req = action.buildImageRequest(item) ?: return@forEach
            action.imageLoader.enqueue(req)
        }
    }
}

/** Starts a prefetch on the scope (FeedPrefetcher keeps the job to cancel it on the next call). */
internal fun launchPrefetch(scope: CoroutineScope, action: PrefetchAllAction): Job = scope.launch { with(action) { run() } }
