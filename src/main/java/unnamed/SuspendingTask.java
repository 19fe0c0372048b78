package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that HelperContinuation, OwnerContinuation3, SuspendContinuation10 resume. */
public interface SuspendingTask {
    Object execute(Object value, Continuation<?> continuation);
    Object handle(Object value, Continuation<?> continuation);
    Object run(Object value, Continuation<?> continuation);
}
