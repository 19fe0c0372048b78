package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that BoxingContinuation2 resumes. */
public interface ResultLoader {
    Object load(Object value, Continuation<?> continuation);
}
