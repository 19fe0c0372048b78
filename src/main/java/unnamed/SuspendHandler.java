package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that HandleContinuation, SuspendHandlerContinuation resume. */
public interface SuspendHandler {
    Object handle(Object value, Continuation<?> continuation);
}
