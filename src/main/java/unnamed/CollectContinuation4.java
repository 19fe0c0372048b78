package unnamed;

public final class CollectContinuation4 extends tb3 {
    public Object result;
    public int label;
    public final SharedFlowCollector flow;

    public CollectContinuation4(SharedFlowCollector flow2, sb3 continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the sign bit marks this as a resumed call, so emit continues at label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
