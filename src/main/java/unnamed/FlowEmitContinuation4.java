package unnamed;

public final class FlowEmitContinuation4 extends Continuation3 {
    public Object result;
    public int label;
    public final t9 collector;

    public FlowEmitContinuation4(t9 collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resume, so emit picks up from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
