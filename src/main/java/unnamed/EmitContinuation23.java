/*
 * Holds the suspended state of FilteringCollector.emit. The fields keep locals across a
 * suspension, and invokeSuspend stores the result and re-enters emit with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation23 extends ContinuationImpl {
    public FlowCollector cursor;
    public int cursorIndex;
    public final FilteringCollector this$0;
    public Object L$2;
    public Object result;
    public int label;

    public EmitContinuation23(FilteringCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so emit sees a resumption and reuses this object
        // instead of making a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
