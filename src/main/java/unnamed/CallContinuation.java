package unnamed;

public final class CallContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendCall owner;

    public CallContinuation(SuspendCall suspendCall, Continuation2 continuation2) {
        super(continuation2);
        this.owner = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so call reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
