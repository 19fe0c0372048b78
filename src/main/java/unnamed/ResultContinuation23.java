/*
 * Holds the suspended state of owner.execute; invokeSuspend stores the resumed result and sets the
 * sign bit of label so execute knows it is being resumed, then re-enters it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation23 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public ResultContinuation23(SuspendOwner suspendOwner, Continuation continuation3) {
        super(continuation3);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
