/*
 * The continuation for PruneWorkerSync.doWork. It stores the value it is resumed with and a label,
 * then re-enters doWork with itself on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation24 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PruneWorkerSync owner;

    public SuspendContinuation24(PruneWorkerSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before passing this continuation back to doWork.
        this.label |= Integer.MIN_VALUE;
        return owner.doWork(this);
    }
}
