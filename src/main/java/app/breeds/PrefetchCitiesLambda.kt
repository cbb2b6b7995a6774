/*
 * Loads the stored city list into memory, then runs a guarded API refresh.
 */
package app.breeds

import kotlinx.coroutines.CoroutineScope

class PrefetchCitiesLambda(private val owner: PrefetchOwner) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.loadIfAbsent()
        owner.repository.fetchFromApi()
    }
}
