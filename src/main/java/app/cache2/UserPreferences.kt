package app.cache2

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The user_preferences DataStore: the onboarding flag, the e-mail waiting for verification, and the
 * token keys older versions kept here (now in SecureTokenStore). Its edits are the Java lambdas
 * SetFlagLambda, SetNullableStringLambda and ClearUserPrefsLambda.
 */
class UserPreferences(val context: Context) {
    /** The onboarding flag; a missing flag reads as false (MappingFlowCollector case 0). */
    @Suppress("UNCHECKED_CAST")
    val onboardingCompleted: Flow<Boolean> =
        FlowAdapter(UserPreferencesKt.getDataStore(context).data) as Flow<Boolean>

    /** Waits for the stored values to load and gives the onboarding flag. */
    suspend fun awaitReady(): Boolean = onboardingCompleted.first()

    /** The e-mail saved while its verification is pending, or null. */
    suspend fun loadPendingPhone(): String? =
        UserPreferencesKt.getDataStore(context).data.first()[optionalStringKey]

    /** Saves the pending e-mail; null or blank removes it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun authenticate(value: String?) {
        UserPreferencesKt.getDataStore(context)
            .edit(SetNullableStringLambda(value, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        @JvmField val accessTokenKey = stringPreferencesKey("access_token")
        @JvmField val refreshTokenKey = stringPreferencesKey("refresh_token")
        @JvmField val optionalStringKey = stringPreferencesKey("pending_email")
        @JvmField val flagKey = booleanPreferencesKey("onboarding_completed")
    }
}
