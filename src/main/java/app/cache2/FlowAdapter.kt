/*
 * Wraps a flow so each value it emits passes through MappingFlowCollector case 0 before reaching
 * the downstream collector.
 */
package app.cache2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowAdapter private constructor(
    private val caseIndex: Int,
    private val delegate: Any,
) : Flow<Any?> {
    constructor(delegate: Flow<Any?>) : this(0, delegate)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The public constructor always selects case 0; another index would collect nothing.
        when (caseIndex) {
            0 -> {
            @Suppress("UNCHECKED_CAST")
            (delegate as Flow<Any?>).collect(MappingFlowCollector(collector, 0))
            }
        }
    }
}
