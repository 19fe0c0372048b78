package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that EmitContinuation33, EmitContinuation38, EmitSuspendContinuation resume. */
public interface EmittingCollector extends FlowCollector<Object> {
}
