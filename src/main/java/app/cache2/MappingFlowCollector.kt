/*
 * Maps each upstream value by caseIndex before forwarding it: case 0 reads a boolean flag from
 * Preferences, case 3 takes a user's city, any other index takes the email.
 */
package app.cache2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import ru.dorrarix.app.core.network.models.UserDto

class MappingFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
            // An absent flag key emits false.
            collector.emit(value = ((value as Preferences)[UserPreferences.flagKey] ?: false))
            }
            3 -> {
            // A null user emits null here.
            value as UserDto?
            collector.emit(value = value?.city)
            }
            else -> {
            // A null user or null email emits an empty string.
            value as UserDto?
            collector.emit(value = value?.email ?: "")
            }
        }
    }
}
