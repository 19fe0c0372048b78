package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Owner of the suspend functions that RestartContinuation2, SuspendingContinuation4, SuspendingContinuation5 resume. */
public interface FlowProducer extends Flow<Object> {
    Object produce(Object value, Continuation<?> continuation);
}
