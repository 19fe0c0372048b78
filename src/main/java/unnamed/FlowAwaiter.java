package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that AwaitContinuation, ClassContinuation, SuspendLambdaContinuation, SuspendResultContinuation6, SuspendingCallContinuation4 resume. */
public interface FlowAwaiter {
    Object await(Object value, Continuation<?> continuation);
    Object awaitFlow(Object value, Continuation<?> continuation);
}
