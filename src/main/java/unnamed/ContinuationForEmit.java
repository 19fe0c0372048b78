/*
 * Holds the suspended state of a collector's emit call: invokeSuspend stores the resumed result,
 * sets label's sign bit and calls collector.emit again with null and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationForEmit extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public ContinuationForEmit(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
