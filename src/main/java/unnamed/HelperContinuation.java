/*
 * Continuation for SuspendingTask.handle: it records the result it is resumed with, flags the
 * label, and calls handle again so the suspended work goes on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HelperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask this$0;

    public HelperContinuation(SuspendingTask suspendingTask, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells handle that it is resuming this continuation, not starting a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
