/*
 * Continuation frame for SuspendCall.call: stores the resumed result, sets the label's sign bit
 * and re-enters call with itself so its state machine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCall owner;

    public CallContinuation(SuspendCall suspendCall, Continuation continuation2) {
        super(continuation2);
        this.owner = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
