/*
 * Holds the resume state for a suspended call to FlowFilter.filter. On resume it stores the
 * result, sets the sign bit of label to mark the call as a resumption, and calls filter again with
 * this continuation so it continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowFilter owner;

    public CallContinuation2(FlowFilter flowFilter, Continuation continuation2) {
        super(continuation2);
        this.owner = flowFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.filter(null, this);
    }
}
