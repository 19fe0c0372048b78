package unnamed;

public final class ItemFlowCollector extends Continuation3 {
    public int label;
    public Object result;
    public final TransformingCollector flow;

    public ItemFlowCollector(TransformingCollector builder, Continuation2 continuation) {
        super(continuation);
        this.flow = builder;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks a resumption so emit picks up at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
