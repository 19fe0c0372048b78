package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendContinuation25 resumes. */
public interface ProgressCoroutine {
    Object resume(Continuation<?> continuation);
}
