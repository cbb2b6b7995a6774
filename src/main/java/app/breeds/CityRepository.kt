/*
 * Keeps an in-memory list of city names, filled from a persisted store or the API, and saves each
 * successful API result back to the store. The API is called only when the list is missing, empty
 * or older than a day, and lookups read memory only. A mutex serialises fetches, so a waiting
 * caller rechecks freshness before fetching.
 */
package app.breeds

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.api.ApiService
import app.cache2.CitiesCacheData
import app.cache2.CitiesCacheStore
import app.cache2.CitiesCacheStoreKt
import app.cache2.CitiesWriteLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import ru.dorrarix.app.core.network.models.CityDto

class CityRepository(
    private val apiService: ApiService,
    private val cacheStore: CitiesCacheStore
) {

    private val mutex = Mutex()
    /**
     * Volatile so lookups on other threads see the list a fetch publishes; null until a load or
     * fetch succeeds.
     */
    @Volatile private var cachedCities: CitiesCacheData? = null

    suspend fun loadIfAbsent() {
        if (cachedCities != null) return
        val cached = cacheStore.loadCities()
        // An empty stored list is ignored, so isFresh still reports stale and a fetch follows.
        if (cached != null && cached.names.isNotEmpty()) {
            cachedCities = cached
        }
    }

    suspend fun refreshIfStale() {
        if (isFresh()) return
        fetchFromApi()
    }

    fun getCachedCities(): List<String> = cachedCities?.names ?: emptyList()

    fun findCity(raw: String): String? {
        val value = raw.trim()
        if (value.isEmpty()) return null
        // Matches ignoring case after trimming and returns the stored spelling.
        return getCachedCities().firstOrNull { it.equals(value, ignoreCase = true) }
    }

    suspend fun fetchFromApi() {
        mutex.lock()
        try {
            // Rechecked under the lock, so a caller that waited behind a successful fetch returns
            // without a second request.
            if (isFresh()) return
            try {
                val response = apiService.getCities()
                val data = response.data
                if (response.success && data != null) {
                    val newCache = buildCache(data)
                    // Memory is set before the store write, so a failing write still leaves the
                    // new list in use.
                    cachedCities = newCache
                    @Suppress("UNCHECKED_CAST")
                    CitiesCacheStoreKt.getCitiesDataStore(cacheStore.context)
                        .edit(CitiesWriteLambda(cacheStore, newCache, null) as suspend (MutablePreferences) -> Unit)
                } else loadFromStore()
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than being treated as a
                // network failure.
                if (e is CancellationException) throw e
                // Fall back to the persisted cache unless memory already holds a fresh list; its own failure is ignored too.
                if (!isFresh()) runCatching { loadFromStore() }
            }
        } finally {
            mutex.unlock()
        }

    }

    private suspend fun loadFromStore() {
        val cached = cacheStore.loadCities()
        if (cached != null && cached.names.isNotEmpty()) {
            cachedCities = cached
        }
    }

    private fun buildCache(data: List<CityDto>): CitiesCacheData {
        // Blank names are dropped, so an all-blank response gives an empty cache that never counts
        // as fresh.
        val names = data.map { it.name }.filter { it.isNotBlank() }.toList()
        return CitiesCacheData(
            names = names,
            updatedAtMillis = System.currentTimeMillis()
        )
    }

    // A non-empty cache stays valid for one day; a cache without a timestamp counts as valid.
    private fun isFresh(): Boolean {
        val cache = cachedCities ?: return false
        if (cache.names.isEmpty()) return false
        if (cache.updatedAtMillis <= 0L) return true
        return System.currentTimeMillis() - cache.updatedAtMillis < 86_400_000L
    }
}
