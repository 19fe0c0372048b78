package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that OwnerContinuation5 resumes. */
public interface ImageErrorListener {
    Object onError(Object arg0, int arg1, Continuation<?> continuation);
}
