package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendInvokeContinuation resumes. */
public interface StateViewModel {
    Object refresh(Continuation<?> continuation);
}
