package unnamed;

public final
class CollectingFlowEmitContinuation extends tb3 {

    public int label;
    public Object result;
    public final CollectingFlowCollector flow;

    public CollectingFlowEmitContinuation(CollectingFlowCollector collectingFlowCollector, sb3 completion) {
        flow = collectingFlowCollector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label, then re-enters emit with this
        // continuation and a null value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
