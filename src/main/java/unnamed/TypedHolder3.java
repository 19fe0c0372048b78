package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ListContinuation2 resumes. */
public interface TypedHolder3 {
    Object submitStats(Object value, Continuation<?> continuation);
}
