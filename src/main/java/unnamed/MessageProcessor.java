package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ResultContinuation5 resumes. */
public interface MessageProcessor {
    Object process(Object arg0, Object arg1, Object arg2, Continuation<?> continuation);
}
