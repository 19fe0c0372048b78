package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SingleStepContinuation resumes. */
public interface StepOwner {
    Object execute(Object value, Continuation<?> continuation);
}
