package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend function that SecondWrapperContinuation, WrapperContinuation resume. */
public interface WrapperOwner {
    Object execute(Object value, Continuation<?> continuation);
}
