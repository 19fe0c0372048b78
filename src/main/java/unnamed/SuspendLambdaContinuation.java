/*
 * Continuation frame for FlowAwaiter.await: on resumption it stores the result, sets the sign bit
 * of label and calls await again with itself, so the suspended call goes on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowAwaiter owner;

    public SuspendLambdaContinuation(FlowAwaiter flowAwaiter, Continuation continuation) {
        super(continuation);
        this.owner = flowAwaiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(null, this);
    }
}
