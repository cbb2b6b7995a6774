package app.auth2

import androidx.datastore.preferences.core.edit
import app.cache2.SetFlagLambda
import app.cache2.getDataStore2

internal suspend fun flowCollect(holder: ProfileViewModel) {
    // edit suspends until the change is written to the DataStore.
    getDataStore2(holder.preferences.context).edit(SetFlagLambda(2, null))
}
