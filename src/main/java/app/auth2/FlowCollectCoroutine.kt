/*
 * Runs one edit on the preferences DataStore, reached through the holder's preferences context.
 * SetFlagLambda(2, null) is the edit block, and the call suspends until the edit completes.
 */
package app.auth2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.cache2.SetFlagLambda
import app.cache2.UserPreferencesKt
import kotlinx.coroutines.CoroutineScope

internal suspend fun flowCollect(holder: PreferencesViewModel) {
    // The cast names a generic function type that cannot be checked at runtime.
    @Suppress("UNCHECKED_CAST")
    UserPreferencesKt.getDataStore(holder.preferences.context)
        .edit(SetFlagLambda(2, null) as suspend (MutablePreferences) -> Unit)
}

/** Finishing the onboarding: saves its flag. Java launches it as a suspend block. */
class FlowCollectCoroutine(private val holder: PreferencesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flowCollect(holder)
}
