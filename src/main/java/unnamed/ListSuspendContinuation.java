/*
 * Suspension frame for BatchProcessor.process. It saves a List in items and the resumed value in
 * result; on resume it sets the sign bit of labelBits and calls process again with itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSuspendContinuation extends ContinuationImpl {

    public int labelBits;
    public Object result;
    public List items;
    public final BatchProcessor owner;

    public ListSuspendContinuation(BatchProcessor principalId, Continuation continuation) {
        super(continuation);
        this.owner = principalId;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The set sign bit tells process that this frame is being resumed rather than entered
        // fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
