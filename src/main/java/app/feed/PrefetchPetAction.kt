/*
 * Builds an image request for one photo and runs it on Dispatchers.Main.immediate, suspending
 * until it completes; when no request can be built, the photo is skipped.
 */
package app.feed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrefetchPetAction(
    private val action: FeedPrefetcher,
    private val item: FeedPrefetchPhoto,
) {
    suspend fun run() {
        val request = action.buildImageRequest(item) ?: return
        val imageLoader = action.imageLoader
        withContext(Dispatchers.Main.immediate) {
            imageLoader.execute(request)
        }
    }
}
