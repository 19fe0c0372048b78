/*
 * Holds the resumption state of a suspended emit call on a delegating collector, with fields for a
 * collector and a value. When resumed it stores the result, sets the label's sign bit and
 * re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEmitContinuation extends ContinuationImpl {
    public final DelegatingCollector emitter;
    public int label;
    public FlowEmitter collector;
    public Object result;
    public Object value;

    public SuspendEmitContinuation(DelegatingCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
