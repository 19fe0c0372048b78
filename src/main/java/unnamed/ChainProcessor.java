package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ChainContinuation2 resumes. */
public interface ChainProcessor {
    Object process(Object arg0, Object arg1, Continuation<?> continuation);
}
