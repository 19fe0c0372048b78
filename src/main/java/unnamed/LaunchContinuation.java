/*
 * Continuation used while TourUtils.savePassword is suspended; when resumed, it stores the result
 * and calls savePassword again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, so the callee can tell that it is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return TourUtils.savePassword(null, null, this);
    }

    public LaunchContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
