package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that FlowEmitContinuation9 resumes. */
public interface RelayCollector extends FlowCollector<Object> {
}
