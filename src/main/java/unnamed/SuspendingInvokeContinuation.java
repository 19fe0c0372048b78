/*
 * Suspension state for SuspendingFunction.run, saving three untyped values, a SuspendLock and a
 * ResourceHandle, plus the result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvokeContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public SuspendLock L$3;
    public ResourceHandle L$4;
    public Object result;
    public int label;
    public final SuspendingFunction this$0;

    public SuspendingInvokeContinuation(SuspendingFunction suspendingFunction, Continuation continuation3) {
        super(continuation3);
        this.this$0 = suspendingFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set on label just above leaves its lower bits intact; run is then called
        // with null and this object as the continuation.
        return this.this$0.run(null, this);
    }
}
