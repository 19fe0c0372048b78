package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
    public Object result;

    public int label;

    public SuspendContinuation3(final Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption, so fetchStatus reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return AppUtils6.fetchStatus((Continuation2)null, this);
    }
}
