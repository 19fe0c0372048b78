package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend functions that ContinuationBoolean and other frames resume. */
public interface ActivityLoadUseCase {
    Object execute(Object value, Continuation<?> continuation);
    Object load(Continuation<?> continuation);
}
