package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ListSuspendContinuation resumes. */
public interface BatchProcessor {
    Object process(Object value, Continuation<?> continuation);
}
