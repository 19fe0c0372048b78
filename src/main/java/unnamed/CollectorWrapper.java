package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Owner of the suspend function that FlowCollectContinuation5 resumes. */
public interface CollectorWrapper extends FlowCollector<Object> {
}
