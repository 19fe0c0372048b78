package unnamed;

public final class CoroutineStateContinuation extends Continuation3 {
    public FlowBox flow;
    public ByteModeEmitter owner;
    public Object result;
    public int state;

    public CoroutineStateContinuation(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object resultIn) {
        this.result = resultIn;
        // The top bit marks a resumption, so collectState reads its saved state from this object
        // and not from the null argument.
        this.state = this.state | 0x80000000;
        return BitFlags.collectState(null, this);
    }
}
