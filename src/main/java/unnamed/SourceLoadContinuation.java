package unnamed;

public final class SourceLoadContinuation extends ContinuationFrame {
    public Object result;
    public int stateLabel;
    public final Source source;

    public SourceLoadContinuation(Source source, CallerContinuation callerContinuation) {
        this.source = source;
        super(callerContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming, so load continues from its saved
        // label.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
