package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendingCallbackState resumes. */
public interface SuspendingOwner {
    Object execute(Object value, Continuation<?> continuation);
}
