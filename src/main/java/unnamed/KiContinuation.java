/*
 * Suspension state for Flow2.collect. When resumed, invokeSuspend records the result, sets the
 * sign bit of label and re-enters collect with a null first argument and this continuation,
 * returning whatever collect returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KiContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow2 owner;

    public KiContinuation(Flow2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
