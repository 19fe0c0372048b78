/*
 * Continuation frame for SuspendTask.run. It keeps the resumed result and a label, and on resume
 * it calls run again with itself, so the suspended work carries on from where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineResumeContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public CoroutineResumeContinuation(SuspendTask suspendTask, Continuation continuation) {
        super(continuation);
        this.owner = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
