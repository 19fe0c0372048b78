/*
 * Continuation for the suspending owner.execute. On resume it keeps the value in result, marks
 * label, and calls execute again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Object result;

    public final ContinuationOwner owner;

    public int label;

    public SuspendContinuation11(ContinuationOwner u, CallerContinuation sb) {
        super(sb);
        this.owner = u;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
