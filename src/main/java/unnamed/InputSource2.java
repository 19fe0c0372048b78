package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ResultContinuation18 resumes. */
public interface InputSource2 {
    Object fetch(Object arg0, Object arg1, Continuation<?> continuation);
}
