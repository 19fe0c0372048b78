package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that EmitContinuation22 resumes. */
public interface EpochCollector extends FlowCollector<Object> {
}
