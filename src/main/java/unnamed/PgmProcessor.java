package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that PgmContinuation resumes. */
public interface PgmProcessor {
    Object process(Continuation<?> continuation);
}
