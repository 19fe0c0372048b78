/*
 * Wraps another flow. Each collection collects the delegate through a MapResponseFlow built from
 * the downstream collector, the repository and a type byte.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelegatingSuspendAction(
    val delegate: Flow<Any?>,
    val source: MapStyleRepository,
    val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Variant 0 gives type 0, and any other variant gives type 2.
        val type: Byte = if (variant.toInt() == 0) 0 else 2
        delegate.collect(MapResponseFlow(collector, source, type))
    }
}
