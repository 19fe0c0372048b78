/*
 * Suspension frame for CollectingFlow.collect: flow and label keep its state across suspensions,
 * and each resumption saves the result, sets label's top bit and calls collect again with a null
 * collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation6 extends ContinuationImpl {
    public CollectingFlow flow;
    public Object result;
    public int label;
    public final CollectingFlow owner;

    public FlowCollectContinuation6(CollectingFlow collectingFlow, Continuation continuation) {
        super(continuation);
        this.owner = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
