/*
 * Saves the suspended state of UsageStatsFlowMapper.emit. invokeSuspend records the result, sets
 * the sign bit of label to flag a resumption, and calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final UsageStatsFlowMapper collector;

    public FlowCollectContinuation(UsageStatsFlowMapper usageStatsFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = usageStatsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
