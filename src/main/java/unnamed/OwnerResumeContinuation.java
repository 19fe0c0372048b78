/*
 * Continuation frame for a suspend call on OwnerType: each resume stores the incoming result, sets
 * the sign bit of stateLabel and calls owner.resumeWith again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeContinuation extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public final OwnerType owner;

    public OwnerResumeContinuation(OwnerType ownerType, Continuation continuationFrame) {
        super(continuationFrame);
        this.owner = ownerType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
