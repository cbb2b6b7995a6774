/*
 * Reads a cached CitiesCacheData snapshot, stored as JSON under payloadKey, from the preferences
 * DataStore returned by CitiesCacheStoreKt.getCitiesDataStore.
 */
package app.cache2

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class CitiesCacheStore(
    val context: Context,
    @JvmField val json: Json,
) {
    suspend fun loadCities(): CitiesCacheData? {
        val preferences = CitiesCacheStoreKt.getCitiesDataStore(context).data.first()
        // A missing payload and JSON that fails to decode both yield null; updatedAtKey is not
        // read here.
        val serialized = preferences[payloadKey] ?: return null
        return runCatching {
            json.decodeFromString(CitiesCacheData.serializer(), serialized)
        }.getOrNull()
    }

    companion object {
        @JvmField val payloadKey = stringPreferencesKey("cities_payload")
        @JvmField val updatedAtKey = longPreferencesKey("cities_updated_at")
    }
}
