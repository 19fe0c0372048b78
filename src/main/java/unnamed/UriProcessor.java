package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that UriContinuation resumes. */
public interface UriProcessor {
    Object process(Object value, Continuation<?> continuation);
}
