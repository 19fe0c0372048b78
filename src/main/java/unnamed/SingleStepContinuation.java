package unnamed;

public final class SingleStepContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final StepOwner owner;

    public SingleStepContinuation(StepOwner stepOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = stepOwner;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells execute to resume with this continuation instead of
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
