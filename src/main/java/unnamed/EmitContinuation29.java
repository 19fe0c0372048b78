/*
 * Suspension frame for UsageStatsFlowMapper.emit: on resumption it saves the result, sets the top
 * bit of label to signal the resume, and re-enters emit with a null value so it carries on where
 * it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation29 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UsageStatsFlowMapper owner;

    public EmitContinuation29(UsageStatsFlowMapper usageStatsFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = usageStatsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
