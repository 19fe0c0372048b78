package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation2 extends Continuation3 {
    /**
     * Passes the continuation and its context unchanged to Continuation3.
     */
    public ContextContinuation2(ContinuationHandle continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
