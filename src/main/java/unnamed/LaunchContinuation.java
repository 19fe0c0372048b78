package unnamed;

public final class LaunchContinuation extends Continuation3 {
    public Object result;
    public int label;

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells savePassword to resume with this continuation rather
        // than start over.
        this.label |= Integer.MIN_VALUE;
        return TourUtils.savePassword(null, null, this);
    }

    public LaunchContinuation(Continuation2 continuation2) {
        super(continuation2);
    }
}
