package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that SuspendContinuation12, SuspendContinuation9 resume. */
public interface SuspendHost {
    Object resolveActivityConflict(Object arg0, long arg1, long arg2, Continuation<?> continuation);
    Object runSuspend(Object value, Continuation<?> continuation);
}
