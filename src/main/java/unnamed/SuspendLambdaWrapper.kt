/*
 * Flow that, on each collection, calls delegate.produce with the collector wrapped according to
 * state: 0 wraps it in ForwardingEmitter, and any other value wraps it in RelayEmitter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendLambdaWrapper(val delegate: SharedProducer, val state: Byte) : Flow<Any?> {
    override suspend fun collect(emitter: FlowCollector<Any?>) {
        when (state.toInt()) {
            0 -> delegate.produce(ForwardingEmitter(emitter, 27))
            else -> delegate.produce(RelayEmitter(emitter, 18))
        }
    }
}
