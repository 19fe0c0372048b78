package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendContinuation21 resumes. */
public interface SuspendingOperation {
    Object run(Object value, Continuation<?> continuation);
}
