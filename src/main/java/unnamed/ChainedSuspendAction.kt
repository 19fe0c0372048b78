package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChainedSuspendAction(
    val delegate: Flow<Any?>,
    val kind: Byte
) : Flow<Any?> {
    // Wraps the emitter and lets the delegate selected by kind produce into it
    override suspend fun collect(emitter: FlowCollector<Any?>) {
        // Any kind other than 0 casts the delegate to SourceProducer, so a mismatched delegate
        // throws ClassCastException.
        when (kind.toInt()) {
            0 -> (delegate as UpstreamProducer).produce(SharedFlowCollector(emitter, 6))
            else -> (delegate as SourceProducer).produce(SharedFlowCollector(emitter, 11))
        }
    }
}
