package unnamed;

import java.util.List;

/**
 * Keeps the items list across a suspended BatchProcessor.process call.
 */
public final class ListSuspendContinuation extends Continuation3 {

    public int labelBits;
    public Object result;
    public List items;
    public final BatchProcessor owner;

    public ListSuspendContinuation(BatchProcessor principalId, Continuation3 continuation) {
        this.owner = principalId;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resume. process returns its result unwrapped.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
