/*
 * Paused state of FlowMapperTask.map, kept so that a suspended call can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation6 extends ContinuationImpl {
    public final FlowMapperTask owner;
    public Object result;
    public int label;

    public OwnerContinuation6(FlowMapperTask flowMapperTask, Continuation continuation) {
        super(continuation);
        this.owner = flowMapperTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on label tells map it is being resumed with this object rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.map(null, this);
    }
}
