package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Owner of the suspend function that FlowContinuation resumes. */
public interface FlowSource extends Flow<Object> {
}
