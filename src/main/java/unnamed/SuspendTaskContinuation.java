package unnamed;

public final class SuspendTaskContinuation extends Continuation3 {
    public final SuspendTask owner;
    public int label;
    public Object result;

    public SuspendTaskContinuation(SuspendTask task, Continuation2 continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks this call as a resumption, so execute continues at the stored
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
