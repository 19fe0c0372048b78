/*
 * Suspension frame for FlowProducer.collect. On resume it stores the incoming result and marks the
 * label. It then calls collect again with itself, so collect continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowProducer producer;

    public SuspendingContinuation4(final FlowProducer producer, final Continuation continuation2) {
        super(continuation2);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit marks this call as a resumption, so collect can tell it apart from
        // a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.producer.collect(null, this);
    }
}
