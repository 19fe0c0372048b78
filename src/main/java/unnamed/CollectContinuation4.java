/*
 * Holds the suspended state of SharedFlowCollector.emit, so that on resumption it saves the result
 * and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedFlowCollector flow;

    public CollectContinuation4(SharedFlowCollector flow2, Continuation continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // The sign bit set here lets the resumed emit recognize this continuation as its own
        // rather than as a fresh call's.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
