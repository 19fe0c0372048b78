/*
 * Suspension frame for FlowCollector2.emit: on resumption it records the result, sets the label's
 * sign bit and calls emit again with a null value and itself, keeping the collector it was built
 * for.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;

    public int label;

    public final FlowCollector2 collector;

    public EmitContinuation3(FlowCollector2 flowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
