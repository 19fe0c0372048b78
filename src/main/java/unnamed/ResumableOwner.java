package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ResumableCall2 resumes. */
public interface ResumableOwner {
    Object execute(Object value, Continuation<?> continuation);
}
