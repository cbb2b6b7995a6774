/*
 * Prefetches every photo in parallel on Dispatchers.IO within the given scope and returns once all
 * have finished; an empty list returns at once.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ParallelPrefetchAction(
    private val scope: CoroutineScope,
    private val pets: List<FeedPrefetchPhoto>,
    private val action: FeedPrefetcher,
) {
    suspend fun run() {
        // awaitAll fails as soon as any single prefetch fails.
        pets.map { scope.async(Dispatchers.IO) { PrefetchPetAction(action, it).run() } }.awaitAll()
    }
}
