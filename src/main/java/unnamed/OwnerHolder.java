package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ResumeContinuation4 resumes. */
public interface OwnerHolder {
    Object await(Continuation<?> continuation);
}
