package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ProcessContinuation2 resumes. */
public interface ProcessingTask {
    Object process(Continuation<?> continuation);
}
