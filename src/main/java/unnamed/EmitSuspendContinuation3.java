/*
 * Resume point for CollectingFlowCollector.emit. On resumption it keeps the value in result, sets
 * the sign bit of label so emit recognises a re-entry, and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectingFlowCollector collector;

    public EmitSuspendContinuation3(CollectingFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
