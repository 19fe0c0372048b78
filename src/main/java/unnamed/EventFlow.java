package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that EmitContinuation36, EmitSuspendContinuation2, EventFlowCollector, EventFlowContinuation resume. */
public interface EventFlow extends FlowCollector<Object> {
}
