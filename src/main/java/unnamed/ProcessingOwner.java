package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that OwnerContinuation2, ProcessContinuation, ProcessingContinuation, ResultContinuation21, ResumeContinuation5, SuspendCallContinuation5, SuspendContinuation resume. */
public interface ProcessingOwner {
    Object handle(Object value, Continuation<?> continuation);
    Object process(Continuation<?> continuation);
    Object process(Object value, Continuation<?> continuation);
}
