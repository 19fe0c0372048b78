package unnamed;

public final class OwnerContinuation3 extends Continuation3 {
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public OwnerContinuation3(SuspendingTask owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        // Setting the sign bit on label tells run that this continuation is being resumed, not
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
