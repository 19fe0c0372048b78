/*
 * Continuation for SuspendOperation.execute. invokeSuspend keeps the resume value in result, then
 * calls execute again with a null first argument and this object, through which execute sees
 * result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendOperation owner;
    
    public SuspendingContinuation(final SuspendOperation owner, final Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
