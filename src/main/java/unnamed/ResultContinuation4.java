package unnamed;

public final class ResultContinuation4 extends Continuation3 {
    public Throwable error;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object resultIn) {
        this.result = resultIn;
        // Setting the sign bit marks this call as a resumption, so catchSuspending restores its
        // state from this object and not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return TourUtils2.catchSuspending(null, null, null, this);
    }
    public ResultContinuation4(CoroutineContinuation completion2) {
        super(completion2);
    }
}
