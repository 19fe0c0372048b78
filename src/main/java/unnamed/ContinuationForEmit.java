package unnamed;

public final class ContinuationForEmit extends tb3 {
    public final r3g collector;
    public Object result;
    public int label;

    public ContinuationForEmit(r3g collector, sb3 continuation) {
        super(continuation);
        this.collector = collector;
    }

    /**
     * On resume, stores the value, sets label's sign bit and re-enters collector.emit with itself
     * as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
