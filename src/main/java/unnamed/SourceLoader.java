package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that LoadContinuation5 resumes. */
public interface SourceLoader {
    Object load(long arg0, Object arg1, Object arg2, Continuation<?> continuation);
}
