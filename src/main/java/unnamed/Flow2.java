package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Owner of the suspend functions that KiContinuation, KiContinuation2, SuspendingCallContinuation3, SuspendingCallState resume. */
public interface Flow2 extends Flow<Object> {
    Object call(Object value, Continuation<?> continuation);
    Object execute(Object value, Continuation<?> continuation);
}
