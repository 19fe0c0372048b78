package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that EmitContinuation13, EmitContinuation3, EmitContinuation35, FlowCollectorContinuation, FlowEmitContinuation resume. */
public interface FlowCollector2 extends FlowCollector<Object> {
}
