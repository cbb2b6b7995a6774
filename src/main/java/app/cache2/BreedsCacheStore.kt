/*
 * Persists a BreedsCacheData snapshot as JSON in the preferences DataStore returned by
 * BreedsCacheStoreKt.getBreedsDataStore. Loading takes the first preferences value once and
 * decodes the payload string, while saving delegates the writes to BreedsWriteLambda inside a
 * single DataStore edit.
 */
package app.cache2

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class BreedsCacheStore(
    private val context: Context,
    @JvmField val json: Json,
) {
    suspend fun loadBreeds(): BreedsCacheData? {
        val preferences = BreedsCacheStoreKt.getBreedsDataStore(context).data.first()
        // Null is returned both when no payload is stored and when decoding throws, so callers
        // cannot tell an empty cache from an unreadable one.
        val serialized = preferences[payloadKey] ?: return null
        return runCatching {
            json.decodeFromString(BreedsCacheData.serializer(), serialized)
        }.getOrNull()
    }

    /** Stores the breeds payload and its timestamp in one edit (BreedsWriteLambda). */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveBreeds(data: BreedsCacheData) {
        BreedsCacheStoreKt.getBreedsDataStore(context)
            .edit(BreedsWriteLambda(this, data, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        /**
         * These key names identify stored data on disk; renaming either leaves earlier entries
         * unread.
         */
        @JvmField val payloadKey = stringPreferencesKey("breeds_payload")
        @JvmField val updatedAtKey = longPreferencesKey("breeds_updated_at")
    }
}
