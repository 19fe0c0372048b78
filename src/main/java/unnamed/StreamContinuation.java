/*
 * Suspension frame for CollectingFlowCollector.emit. Resuming stores the result, sets label's sign
 * bit as the re-entry flag, and calls emit again with null and this frame.
 */
package unnamed;

public final class StreamContinuation extends SuspendFrame {
    public Object result;

    public int label;

    public final CollectingFlowCollector owner;

    public StreamContinuation(CollectingFlowCollector collectingFlowCollector, ResumeTarget continuation2) {
        super(continuation2);
        this.owner = collectingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
