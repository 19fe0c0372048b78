/*
 * Continuation frame for FlowWrapper2.collect: keeps the resumed result, sets the sign bit of
 * label and re-enters collect with itself to continue its state machine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowWrapper2 owner;

    public CollectContinuation5(FlowWrapper2 flowWrapper2, Continuation continuation2) {
        super(continuation2);
        this.owner = flowWrapper2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
