package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

/**
 * Only childCancelled is overridden, and it returns a constant false.
 */
public final class UnhandledExceptionFilter extends kotlinx.coroutines.internal.ScopeCoroutine {
    public UnhandledExceptionFilter(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, continuation);
    }

    // A child's failure is never handled here.
    @Override
    public final boolean childCancelled(Throwable throwable) {
        return false;
    }
}
