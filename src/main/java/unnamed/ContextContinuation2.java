package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation2 extends ContinuationImpl {
    /**
     * Passes the continuation and its context unchanged to ContinuationImpl.
     */
    public ContextContinuation2(ContinuationHandle continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
