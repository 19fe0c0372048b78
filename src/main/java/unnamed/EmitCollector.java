package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that EmitContinuation4, EmitContinuation7 resume. */
public interface EmitCollector extends FlowCollector<Object> {
}
