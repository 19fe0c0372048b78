package unnamed;

public final class FlowCollectContinuation6 extends Continuation3 {
    public CollectingFlow flow;
    public Object result;
    public int label;
    public final CollectingFlow owner;

    public FlowCollectContinuation6(CollectingFlow collectingFlow, Continuation3 continuation) {
        super(continuation);
        this.owner = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The top bit of label marks a resumption, with the suspended result held in result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
