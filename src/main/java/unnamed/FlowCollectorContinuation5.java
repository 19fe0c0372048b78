package unnamed;

public final class FlowCollectorContinuation5 extends Continuation3 {
    public int label;
    public Object result;
    public final SharedFlowCollector this$0;

    /**
     * Takes a Continuation2 as parent, not a Continuation3.
     */
    public FlowCollectorContinuation5(SharedFlowCollector sharedFlowCollector, Continuation2 continuation) {
        super(continuation);
        this.this$0 = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
