/*
 * Keeps the suspended state of FlowWrapper2.collect. On resumption it stores the result, sets the
 * sign bit of label, and calls collect again with itself and a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MgContinuation2 extends ContinuationImpl {
    public Object result;
    public final FlowWrapper2 owner;
    public int label;

    public MgContinuation2(FlowWrapper2 flowWrapper2, Continuation continuation) {
        super(continuation);
        this.owner = flowWrapper2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
