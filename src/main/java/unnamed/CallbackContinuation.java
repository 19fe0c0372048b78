package unnamed;

public final class CallbackContinuation extends Continuation3 {
    public final CallbackOwner owner;
    public int label;
    public Object result;

    public CallbackContinuation(CallbackOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit so invokeCallback sees a resume and continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return owner.invokeCallback(null, this);
    }
}
