/*
 * Suspension frame for ItemFlow.collect. On resume it stores the result, sets label's sign bit to
 * flag a re-entry, and calls collect again with itself.
 */
package unnamed;

public final class FetchContinuation extends SuspendFrame {
    public Object result;

    public int label;

    public final ItemFlow owner;

    public FetchContinuation(ItemFlow itemFlow, ResumeTarget continuation2) {
        super(continuation2);
        this.owner = itemFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
