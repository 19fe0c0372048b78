/*
 * Resume frame for StateMapperCollector.emit; on resume it stores the result, sets the sign bit of
 * label, and re-enters emit with this frame and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation3 extends ContinuationImpl {
    public Object result;

    public final StateMapperCollector collector;
    public int label;

    public FlowCollectorContinuation3(StateMapperCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
