/*
 * Shared Continuation with the empty coroutine context that discards every result, success or
 * failure, so it can serve as a completion when nothing should run afterwards.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return EmptyContinuation.EMPTY_CONTEXT;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
