package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that CallContinuation resumes. */
public interface SuspendCall {
    Object call(Object value, Continuation<?> continuation);
}
