package app.cache2

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

internal class BreedsCacheStore(
    private val context: Context,
    private val json: Json,
) {
    /**
     * Returns null both when nothing is stored and when the stored JSON fails to decode, so
     * callers cannot tell these apart.
     */
    suspend fun loadBreeds(): BreedsCacheData? {
        // Reads one snapshot only and does not follow later updates.
        val preferences = context.breedsDataStore.data.first()
        val serialized = preferences[payloadKey] ?: return null
        return runCatching {
            json.decodeFromString(BreedsCacheData.serializer(), serialized)
        }.getOrNull()
    }

    companion object {
        val payloadKey = stringPreferencesKey("breeds_payload")
        val updatedAtKey = longPreferencesKey("breeds_updated_at")
    }
}
