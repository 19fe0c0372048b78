/*
 * Continuation frame for SuspendDispatcher.dispatch. It stores the resumed result, sets the high
 * bit of label, and calls dispatch again with itself so the state machine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public ResumeContinuation2(SuspendDispatcher suspendDispatcher, Continuation continuation2) {
        super(continuation2);
        this.owner = suspendDispatcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
