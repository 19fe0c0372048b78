/*
 * Continuation for the suspending ProcessingOwner.process; resuming re-enters process on the same
 * owner with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final ProcessingOwner owner;
    public Object result;
    public int state;

    public SuspendContinuation(ProcessingOwner processingOwner, Continuation continuation) {
        super(continuation);
        this.owner = processingOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the state machine this is a resumption; result holds what was
        // delivered.
        this.state |= 0x80000000;
        return this.owner.process(null, this);
    }
}
