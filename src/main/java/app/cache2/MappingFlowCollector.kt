package app.cache2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import ru.dorrarix.app.core.network.models.UserDto

class MappingFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * caseIndex picks the mapping. Each branch casts the value, so an upstream value of another
     * type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
            // A missing flag is emitted as false, never null.
            collector.emit(value = ((value as Preferences)[UserPrefKeys.flag] ?: false))
            }
            1 -> {
            val packedSize = (value as g0.f_2).a
            var resolvedSize: Any? = null
            // Sentinel packed value maps to a fixed size; otherwise only sizes of at least half a pixel each way are emitted.
            if (packedSize == 9205357640488583168L) {
                    resolvedSize = l3.g_2.c
                } else if (g0.f_2.d(packedSize) >= 0.5f && g0.f_2.b(packedSize) >= 0.5f) {
                    val width = g0.f_2.d(packedSize)
                    // A non-finite side gets the same fallback dimension instead of a rounded
                    // value.
                    val widthDimension: O3.a_2 = if (width.isFinite()) {
                        l3.a_2(S5.a_2.U(g0.f_2.d(packedSize)))
                    } else {
                        l3.b_2.e
                    }
                    val height = g0.f_2.b(packedSize)
                    val heightDimension: O3.a_2 = if (height.isFinite()) {
                        l3.a_2(S5.a_2.U(g0.f_2.b(packedSize)))
                    } else {
                        l3.b_2.e
                    }
                    resolvedSize = l3.g_2(widthDimension, heightDimension)
                }
            // Values that resolve to no size are dropped, not emitted as null.
            if (resolvedSize != null) {
                    collector.emit(value = resolvedSize)
                }
            }
            2 -> {
            val constraints = (value as U0.a_2).a_4
            var resolvedSize: Any? = null
            // Each axis uses its value only when its check passes, otherwise the same fallback as
            // in case 1.
            if (!U0.a_2.k(constraints)) {
                    val widthDimension: O3.a_2 = if (U0.a_2.d(constraints)) {
                        l3.a_2(U0.a_2.h(constraints))
                    } else {
                        l3.b_2.e
                    }
                    val heightDimension: O3.a_2 = if (U0.a_2.c(constraints)) {
                        l3.a_2(U0.a_2.g(constraints))
                    } else {
                        l3.b_2.e
                    }
                    resolvedSize = l3.g_2(widthDimension, heightDimension)
                }
            if (resolvedSize != null) {
                    collector.emit(value = resolvedSize)
                }
            }
            3 -> {
            // A null user emits a null city.
            value as UserDto?
            collector.emit(value = value?.city)
            }
            4 -> {
            // A failure state rethrows its stored error, and only the data state emits. The other
            // two states end the flow with an error.
            val state = value as p1.V_2
            when (state) {
                    is p1.N_2 -> throw state.b
                    is p1.c_2 -> collector.emit(value = state.b)
                    is p1.L_2, is p1.X_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            else -> {
            // A null user or a missing email is emitted as an empty string.
            value as UserDto?
            collector.emit(value = value?.email ?: "")
            }
        }
    }
}
