package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that ResultContinuation3, SuspendContinuation11, SuspendWrapperContinuation resume. */
public interface ContinuationOwner {
    Object execute(Object value, Continuation<?> continuation);
    Object resume(Continuation<?> continuation);
}
