package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ContinuationWithResult, OwnerContinuation6 resume. */
public interface FlowMapperTask {
    Object map(Object value, Continuation<?> continuation);
}
