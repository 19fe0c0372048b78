package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendingContinuation7 resumes. */
public interface ItemProcessor {
    Object process(Object arg0, boolean arg1, Continuation<?> continuation);
}
