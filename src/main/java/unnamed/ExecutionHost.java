package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ExecutionContinuation resumes. */
public interface ExecutionHost {
    Object execute(Object arg0, Object arg1, Continuation<?> continuation);
}
