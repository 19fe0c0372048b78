/*
 * Continuation frame for FlowProducer.produce. On resume it stores the result, flags label, and
 * calls produce again with itself so the suspended call can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartContinuation2 extends ContinuationImpl {
    public final FlowProducer delegate;
    public Object result;
    public int label;

    public RestartContinuation2(FlowProducer delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, not fresh.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.produce(null, this);
    }
}
