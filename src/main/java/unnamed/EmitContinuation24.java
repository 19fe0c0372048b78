/*
 * Holds the suspended state of an emit call on the stored collector. When resumed, it records the
 * result, sets the label's top bit to mark a resumption and re-enters emit with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation24 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation24(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
