package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that RetryingContinuation resumes. */
public interface RetryOwner {
    Object execute(Object value, Continuation<?> continuation);
}
