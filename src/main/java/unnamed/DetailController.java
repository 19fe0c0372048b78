package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that DetailControllerContinuation resumes. */
public interface DetailController {
    Object resume(Continuation<?> continuation);
}
