/*
 * Holds DelegatingCollector.emit's progress (result, label, state) across a suspension. On
 * resumption, invokeSuspend saves the result, sets label's top bit and calls emit again with a
 * null value and this object.
 */
package unnamed;

public final class DelegatingCollectorEmitContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public EmissionState state;
    public final DelegatingCollector collector;

    public DelegatingCollectorEmitContinuation(DelegatingCollector collector, ContinuationHandle continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
