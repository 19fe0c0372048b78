package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendingContinuation resumes. */
public interface SuspendOperation {
    Object execute(Object value, Continuation<?> continuation);
}
