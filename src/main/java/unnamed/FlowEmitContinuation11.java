package unnamed;

/**
 * Continuation frame for DispatchingCollector2.emit. It sets the resume flag and re-enters emit
 * with itself.
 */
public final class FlowEmitContinuation11 extends Continuation3 {
    public final DispatchingCollector2 owner;
    public Object result;
    public int label;

    public FlowEmitContinuation11(DispatchingCollector2 collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
