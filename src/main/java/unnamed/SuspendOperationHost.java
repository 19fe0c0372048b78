package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendContinuation4 resumes. */
public interface SuspendOperationHost {
    Object execute(Object value, Continuation<?> continuation);
}
