package unnamed;

public final class EmitContinuation14 extends Continuation3 {
    public final SharedFlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation14(SharedFlowCollector sharedFlowCollector, Continuation2 continuation2) {
        super(continuation2);
        this.flow = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call to emit as a resumption through this
        // continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
