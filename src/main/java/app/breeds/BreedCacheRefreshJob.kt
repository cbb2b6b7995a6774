package app.breeds

class BreedCacheRefreshJob(
private val owner: BreedCacheOwner,
) {
    suspend fun run() {
        // Loading from disk first lets fetchFromApi skip the network while fresh.
        owner.repository.loadIfEmpty()
        owner.repository.fetchFromApi()
    }
}
