package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendContinuation2 resumes. */
public interface PageSource3 {
    Object load(Object value, Continuation<?> continuation);
}
