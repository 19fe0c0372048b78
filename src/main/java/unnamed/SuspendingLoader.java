package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that DelegatingContinuation3 resumes. */
public interface SuspendingLoader {
    Object load(Object value, Continuation<?> continuation);
}
