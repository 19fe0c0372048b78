package unnamed;

/**
 * The sign bit of label marks a resumed call; result holds the resumed value.
 */
public final class SuspendCallContinuation3 extends Continuation3 {
    public int label;
    public Object result;

    public SuspendCallContinuation3(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return TourUtils2.playSoundSuspend(null, 0, this);
    }
}
