package unnamed;

public final class RestartContinuation2 extends Continuation3 {
    public final FlowProducer delegate;
    public Object result;
    public int label;

    public RestartContinuation2(FlowProducer delegate, Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits before re-entering produce with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.produce(null, this);
    }
}
