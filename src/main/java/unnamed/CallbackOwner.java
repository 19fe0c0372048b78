package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that CallbackContinuation resumes. */
public interface CallbackOwner {
    Object invokeCallback(Object value, Continuation<?> continuation);
}
