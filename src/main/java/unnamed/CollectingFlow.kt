/*
 * A Flow that, each time it is collected, collects the upstream through a TransformCollector built
 * with the same transform; mode 0 and mode 1 are passed on as they are, and any other byte becomes
 * 2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectingFlow(
    val upstream: Flow<Any?>,
    val transform: TourClosureTransform,
    val mode: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0.toByte() -> upstream.collect(TransformCollector(collector, transform, 0))
            1.toByte() -> upstream.collect(TransformCollector(collector, transform, 1))
            else -> upstream.collect(TransformCollector(collector, transform, 2))
        }
    }
}
