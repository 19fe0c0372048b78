package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SuspendResumeContinuation resumes. */
public interface DataRepository {
    Object load(long arg0, Object arg1, Object arg2, Continuation<?> continuation);
}
