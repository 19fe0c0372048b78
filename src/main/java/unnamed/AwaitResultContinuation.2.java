package unnamed;

public final class AwaitResultContinuation extends Continuation3 {

    public Object result;
    public int label;

    public AwaitResultContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks a resumed call, so awaitResult continues from the stored
        // label instead of starting over.
        this.label = Integer.MIN_VALUE | this.label;
        return FlowBuildersKt.awaitResult(null, null, this);
    }
}
