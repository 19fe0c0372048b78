package unnamed;

public final class FlowCollectorContinuation3 extends Continuation3 {
    public Object result;

    public final StateMapperCollector collector;
    public int label;

    public FlowCollectorContinuation3(StateMapperCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit so emit continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
