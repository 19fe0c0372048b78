/*
 * Resume state for a suspended ResultOwner.run call; invokeSuspend keeps the incoming result, sets
 * the sign bit of label and calls run again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation9 extends ContinuationImpl {
    public final ResultOwner owner;
    public Object result;
    public int label;

    public SuspendResultContinuation9(ResultOwner obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
