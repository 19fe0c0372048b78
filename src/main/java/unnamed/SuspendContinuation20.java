/*
 * Paused state, including a boolean flag, for a suspended SuspendRunner.run call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation20 extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;

    public SuspendContinuation20(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters run with nulls, zeros and this object; the sign bit set on label marks the
        // call as a resumption.
        return SuspendRunner.run(null, null, 0, 0L, this);
    }
}
