package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that FlowContinuation3 resumes. */
public interface KeyedLoader {
    Object load(Object arg0, Object arg1, Continuation<?> continuation);
}
