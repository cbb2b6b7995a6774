/*
 * Keeps dog and cat breed name lists in memory, filled from the API, the disk cache store or
 * bundled JSON assets. fetchFromApi runs under a mutex, skips work while data is under 24 hours
 * old, and on an unsuccessful response or error falls back to refreshFromStore. getDogs and
 * getCats read the in-memory value and fall back to assets when the matching list is empty.
 */
package app.breeds

import android.content.Context
import app.api.ApiService
import app.cache2.BreedsCacheData
import app.cache2.BreedsCacheStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import ru.dorrarix.app.core.network.models.BreedDto

class BreedRepository(
    private val context: Context,
    private val apiService: ApiService,
    private val cacheStore: BreedsCacheStore,
) {

    /**
     * Serializes fetchFromApi, so a second caller waits, then rechecks freshness and returns if
     * the first fetch succeeded.
     */
    private val mutex = Mutex()
    suspend fun ensureFresh() {
        // This check runs without the lock, and fetchFromApi checks again inside it.
        if (isCacheFresh()) return
        fetchFromApi()
    }

    /**
     * Volatile so getDogs and getCats see writes made under the mutex on another thread.
     */
    @Volatile

    private var cachedBreeds: BreedsCacheData? = null

    private fun isCacheFresh(): Boolean {
        val current = cachedBreeds ?: return false
        // Held data with both lists empty counts as stale.
        if (current.dogBreeds.isEmpty() && current.catBreeds.isEmpty()) return false
        // Asset fallback data has timestamp 0, so it never counts as fresh and fetching is
        // tried again.
        if (current.updatedAtMillis <= 0L) return false
        // Cached breeds stay valid for 24 hours.
        return System.currentTimeMillis() - current.updatedAtMillis < 86_400_000L
    }

    private fun toBreedCache(breeds: List<BreedDto>): BreedsCacheData {
        // Species matching ignores case, so "Dog" and "DOG" both count as dogs; other species are
        // dropped.
        val dogs = breeds.filter { it.species.equals("dog", ignoreCase = true) }.map { it.name }
        val cats = breeds.filter { it.species.equals("cat", ignoreCase = true) }.map { it.name }
        return BreedsCacheData(
            dogBreeds = dogs,
            catBreeds = cats,
            updatedAtMillis = System.currentTimeMillis(),
        )
    }

    private fun readBreedsAsset(path: String): List<String> {
        return try {
            val text = context.assets.open(path).bufferedReader().use { it.readText() }
            // A missing asset, invalid JSON, a non-array root or a non-primitive element all end
            // in an empty list.
            val array = Json.parseToJsonElement(text) as JsonArray
            array.map { it.jsonPrimitive.content }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun getCats(): List<String> {
        val current = cachedBreeds
        // The asset file is read again on every call while no usable cat list is held.
        if (current != null && current.catBreeds.isNotEmpty()) return current.catBreeds
        return readBreedsAsset("reference/cat_breeds.json")
    }

    fun getDogs(): List<String> {
        val current = cachedBreeds
        if (current != null && current.dogBreeds.isNotEmpty()) return current.dogBreeds
        return readBreedsAsset("reference/dog_breeds.json")
    }

    /** Loads breeds from the disk cache, falling back to the bundled asset lists. */
    suspend fun refreshFromStore() {
        val fromDisk = cacheStore.loadBreeds()
        // Disk data is kept when either species list is non-empty.
        cachedBreeds = if (fromDisk != null &&
            (fromDisk.dogBreeds.isNotEmpty() || fromDisk.catBreeds.isNotEmpty())
        ) {
            fromDisk
        } else {
            BreedsCacheData(
                dogBreeds = readBreedsAsset("reference/dog_breeds.json"),
                catBreeds = readBreedsAsset("reference/cat_breeds.json"),
                updatedAtMillis = 0L,
            )
        }
    }

    /**
     * Fetches breeds from API and stores them in DataStore cache.
     */
    suspend fun fetchFromApi() {
        mutex.withLock {
            if (isCacheFresh()) return

            // Errors from saveBreeds or from refreshFromStore in the else branch also land in
            // onFailure.
            runCatching {
                val response = apiService.getBreeds(null)
                // An unsuccessful response or null data reloads disk or asset data rather than
                // clearing what is held.
                if (response.success && response.data != null) {
                    val data = toBreedCache(response.data)
                    cachedBreeds = data
                    cacheStore.saveBreeds(data)
                } else {
                    refreshFromStore()
                }
            }.onFailure {
                // Cancellation is rethrown so runCatching does not swallow it and the coroutine
                // still stops.
                if (it is CancellationException) throw it
                // Errors from this fallback load are ignored, leaving cachedBreeds as it was.
                runCatching { refreshFromStore() }
            }
        }
    }

    /**
     * Loads cached breeds from disk if nothing is held in memory yet.
     */
    suspend fun loadIfEmpty() {
        // Unlike refreshFromStore, asset lists are never used here, so a missing or empty disk
        // cache leaves cachedBreeds null.
        if (cachedBreeds != null) return
        val cached = cacheStore.loadBreeds()
        if (cached != null && (cached.dogBreeds.isNotEmpty() || cached.catBreeds.isNotEmpty())) {
            cachedBreeds = cached
        }
    }
}
