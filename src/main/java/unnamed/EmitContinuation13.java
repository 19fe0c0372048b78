/*
 * Carries the paused state of FlowCollector2.emit, so that when resumed it records the result and
 * calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public EmitContinuation13(FlowCollector2 flowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking label's top bit before re-entry is how the resumed emit tells a resumption apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
