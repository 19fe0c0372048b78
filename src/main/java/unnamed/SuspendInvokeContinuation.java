package unnamed;

public final class SuspendInvokeContinuation extends Continuation3 {
    public Object result;
    public final StateViewModel owner;
    public int label;

    public SuspendInvokeContinuation(StateViewModel mapViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, since 1 << 31 is Integer.MIN_VALUE, then re-enters refresh with this
        // continuation.
        this.label |= 1 << 31;
        return this.owner.refresh(this);
    }
}
