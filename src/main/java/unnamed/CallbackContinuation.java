/*
 * Holds the resumption state of a suspended invokeCallback call on its owner and re-enters that
 * call when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public final CallbackOwner owner;
    public int label;
    public Object result;

    public CallbackContinuation(CallbackOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, marking the label as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.invokeCallback(null, this);
    }
}
