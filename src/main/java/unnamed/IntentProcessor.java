package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ResultContinuation17 resumes. */
public interface IntentProcessor {
    Object handleIntent(Object value, Continuation<?> continuation);
}
