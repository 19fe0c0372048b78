package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that OffsetContinuation resumes. */
public interface OffsetAnimator {
    Object applyOffset(float value, Continuation<?> continuation);
}
