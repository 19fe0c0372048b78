package unnamed;

public final class EmitContinuation13 extends tb3 {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public EmitContinuation13(FlowCollector2 flowCollector2, sb3 continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so emit continues at label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
