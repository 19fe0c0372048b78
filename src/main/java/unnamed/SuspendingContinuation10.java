/*
 * Keeps the resume state for DataSource2.fetch: invokeSuspend stores the incoming result, sets the
 * top bit of label and calls fetch again with this continuation, so that fetch resumes from its
 * saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for the suspending fetch call of DataSource2.
public final class SuspendingContinuation10 extends ContinuationImpl {

    public SuspendState state;
    public Object result;
    public int label;
    public final DataSource2 owner;

    public SuspendingContinuation10(DataSource2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, which lets fetch tell this object apart
        // from a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first argument; the state needed to resume is kept in this
        // object's fields.
        return owner.fetch(null, this);
    }
}
