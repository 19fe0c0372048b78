package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that DelayedSuspendContinuation, SuspendResultContinuation2 resume. */
public interface StatusRepository {
    Object load(long arg0, Continuation<?> continuation, Object arg2);
    Object refresh(Object value, Continuation<?> continuation);
    Object fetchStatus(Continuation<?> continuation);
    Object loadStatus(Object arg0, Object arg1, Continuation<?> continuation);
}
