/*
 * Holds the suspended state of FlowAwaiter.await, so that when the coroutine resumes, it stores
 * the result and calls await again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowAwaiter awaiter;

    public AwaitContinuation(FlowAwaiter flowAwaiter, Continuation continuation) {
        super(continuation);
        this.awaiter = flowAwaiter;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Sets the sign bit of label before re-entering await, following the convention by which a
        // resumed suspend call recognizes its own continuation.
        this.label |= Integer.MIN_VALUE;
        return this.awaiter.await(null, this);
    }
}
