package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that CollectContinuation4, EmitContinuation14, EmitContinuation16, EmitContinuation19, EmitContinuation39, EmitContinuation6, FlowCollectorContinuation5, SharedFlowEmitContinuation resume. */
public interface SharedFlowCollector extends FlowCollector<Object> {
}
