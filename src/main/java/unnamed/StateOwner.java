package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that ContinuationStub, StateContinuation3, StateContinuation4 resume. */
public interface StateOwner {
    Object refresh(boolean value, Continuation<?> continuation);
    Object resume(Object arg0, Object arg1, Continuation<?> continuation);
    Object update(Object value, Continuation<?> continuation);
}
