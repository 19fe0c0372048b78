/*
 * Resumption state for ContinuationOwner.resume; invokeSuspend stores the result and calls resume
 * again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public int label;
    public final ContinuationOwner owner;
    public Object result;

    public ResultContinuation3(ContinuationOwner continuationOwner, Continuation completion) {
        super(completion);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit but keeps the low bits; e.g. label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
