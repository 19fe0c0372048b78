package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that ForwardingContinuation resumes. */
public interface ForwardingTarget {
    Object forward(Object value, Continuation<?> continuation);
}
