package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendContinuation5 resumes. */
public interface Owner {
    Object process(Object value, Continuation<?> continuation);
}
