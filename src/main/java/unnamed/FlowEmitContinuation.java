/*
 * Continuation for FlowCollector2.emit. On resumption it stores the result, sets the label's sign
 * bit and re-enters emit with a null value and this object, which is Kotlin's pattern for resuming
 * a suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public FlowEmitContinuation(FlowCollector2 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object resultIn) {
        this.result = resultIn;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
