package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that DelegatingContinuation, ResumableContinuation2 resume. */
public interface SuspendDelegate {
    Object call(Object value, Continuation<?> continuation);
    Object execute(Object value, Continuation<?> continuation);
}
