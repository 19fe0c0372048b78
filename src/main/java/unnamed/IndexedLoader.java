package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that IndexContinuation resumes. */
public interface IndexedLoader {
    Object load(int value, Continuation<?> continuation);
}
