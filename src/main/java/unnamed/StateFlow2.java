package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that EmitContinuation17, EmitContinuation37, FlowEmitContinuation8, StateFlowCollector resume. */
public interface StateFlow2 extends FlowCollector<Object> {
}
