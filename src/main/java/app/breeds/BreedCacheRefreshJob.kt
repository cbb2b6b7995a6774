/*
 * Suspend callable that loads disk-cached breeds when memory is empty, then refreshes them from
 * the API.
 */
package app.breeds

import kotlinx.coroutines.CoroutineScope

class BreedCacheRefreshJob(
private val owner: BreedCacheOwner,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.loadIfEmpty()
        owner.repository.fetchFromApi()
    }
}
