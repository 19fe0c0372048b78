/*
 * Holds the suspended state of FlowAwaiter.awaitFlow. When resumed, invokeSuspend stores the
 * result, sets the sign bit of label, and calls awaitFlow again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowAwaiter this$0;

    public SuspendingCallContinuation4(FlowAwaiter flowAwaiter, Continuation continuation) {
        super(continuation);
        this.this$0 = flowAwaiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitFlow(null, this);
    }
}
