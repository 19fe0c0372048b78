/*
 * Wraps a SharedFlow as a plain cold Flow, so every collector of this adapter starts its own
 * collection of the shared upstream. Collection suspends until cancelled, as SharedFlow collection
 * does.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Collects the upstream flow through the collector variant selected by [kind].
class SuspendInvokeAdapter(
    val delegate: SharedFlow<Any?>, val kind: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 to 4 each select a TransformingCollector with its own fixed number. Any other
        // byte, negatives included, falls back to ForwardingCollector with 29.
        when (kind.toInt()) {
            0 -> delegate.collect(TransformingCollector(collector, 13))
            1 -> delegate.collect(TransformingCollector(collector, 20))
            2 -> delegate.collect(TransformingCollector(collector, 21))
            3 -> delegate.collect(TransformingCollector(collector, 22))
            4 -> delegate.collect(TransformingCollector(collector, 23))
            else -> delegate.collect(ForwardingCollector(collector, 29))
        }
    }
}
