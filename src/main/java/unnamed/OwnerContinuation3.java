/*
 * Holds the suspended state of SuspendingTask.run. When resumed, it stores the result, sets
 * label's sign bit and calls run again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public OwnerContinuation3(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
