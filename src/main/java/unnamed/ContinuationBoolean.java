package unnamed;

public final class ContinuationBoolean  extends Continuation3 {
    public Object first;

    public ContinuationBoolean(
            ActivityLoadUseCase localUserActivityLoadUseCase, Continuation3 continuation) {
        this.owner = localUserActivityLoadUseCase;
        super(continuation);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object p0) {
        this.value = p0;
        // The sign bit marks resumption; execute gets null and this frame, and its result passes
        // through.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

    public Object value;
    public int state;
    public final ActivityLoadUseCase owner;
}
