/*
 * Holds the suspended state of owner.collect. On resume it stores the result, sets the label's top
 * bit and calls collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowWrapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowWrapper2 owner;

    public FlowWrapperContinuation(FlowWrapper2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
