package unnamed;

public final class ResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ResultOwner owner;

    public ResultContinuation(ResultOwner resultOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = resultOwner;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells execute to resume with this continuation instead of
        // starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
