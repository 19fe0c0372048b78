package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that ContinuationResult, SuspendResultContinuation9, ResultContinuation resume. */
public interface ResultOwner {
    Object process(Object arg0, Object arg1, Continuation<?> continuation);
    Object run(Object value, Continuation<?> continuation);
    Object execute(Object value, Continuation<?> continuation);
    Object load(Object value, Continuation<?> continuation);
}
