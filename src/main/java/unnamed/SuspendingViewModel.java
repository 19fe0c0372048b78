package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ContinuationOfViewModel resumes. */
public interface SuspendingViewModel {
    Object execute(Continuation<?> continuation);
}
