package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that EmitContinuation8 resumes. */
public interface EmitOwner extends FlowCollector<Object> {
}
