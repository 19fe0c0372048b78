/*
 * Saved state for a suspended SuspendOwner.resume call. On resume it stores the result, sets the
 * top bit of label and calls resume again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation3 extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendResultContinuation3(SuspendOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
