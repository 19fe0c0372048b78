package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendResultContinuation4 resumes. */
public interface SheetCombiner {
    Object combine(Object value, Continuation<?> continuation);
}
