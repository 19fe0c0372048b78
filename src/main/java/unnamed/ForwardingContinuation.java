/*
 * Continuation for ForwardingTarget.forward. invokeSuspend saves the resumed value, sets the sign
 * bit of label to mark a resume, and calls forward again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingTarget this$0;

    public ForwardingContinuation(ForwardingTarget target, Continuation completion) {
        super(completion);
        this.this$0 = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.forward(null, this);
    }
}
