package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that RequestContinuation, ResultContinuation14, ResumeContinuation3 resume. */
public interface RequestOwner {
    Object execute(Object value, Continuation<?> continuation);
    Object process(Object value, Continuation<?> continuation);
}
