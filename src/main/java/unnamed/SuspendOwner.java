package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that ResultContinuation23, SuspendContinuation13, SuspendResultContinuation3 resume. */
public interface SuspendOwner {
    Object execute(Continuation<?> continuation);
    Object resume(Continuation<?> continuation);
    Object resume(Object arg0, Object arg1, Continuation<?> continuation);
}
