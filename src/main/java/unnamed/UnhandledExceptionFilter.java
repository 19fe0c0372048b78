package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

/**
 * Only H is overridden, and it returns a constant false.
 */
public final class UnhandledExceptionFilter extends sbg {
    public UnhandledExceptionFilter(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    // A child's failure is never handled here.
    @Override
    public final boolean H(Throwable throwable) {
        return false;
    }
}
