/*
 * Continuation for the suspending BatchRunnerKt.runSteps. It keeps the item list, done flag and
 * owner across suspension points, and resuming re-enters runSteps for the stored runner.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final BatchRunner coroutineOwner;
    public List items;
    public boolean done;
    public BatchRunner owner;
    public Object result;
    public int state;

    public SuspendCallContinuation(BatchRunner batchRunner, Continuation continuation) {
        super(continuation);
        this.coroutineOwner = batchRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption so runSteps reuses this object; result holds the resumed
        // value.
        this.state |= 0x80000000;
        return BatchRunnerKt.runSteps(this.coroutineOwner, 0L, null, this);
    }
}
