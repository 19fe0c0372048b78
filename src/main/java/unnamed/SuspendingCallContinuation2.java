/*
 * Resume point for KindedSuspendCall.run. invokeSuspend saves the result, sets the sign bit of
 * label and calls run again with this continuation and a null first argument, so run can pick up
 * from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation2 extends ContinuationImpl {

    public SuspendingCallContinuation2(KindedSuspendCall kindedSuspendParseCall, Continuation continuation2) {
        super(continuation2);
        this.owner = kindedSuspendParseCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }

    public Object result;
    public int label;
    public final KindedSuspendCall owner;
}
