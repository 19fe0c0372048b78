/*
 * Resumption state for SharedFlowCollector.emit: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls emit again with a null value and this continuation so emit
 * continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SharedFlowCollector this$0;

    /**
     * Takes a Continuation as parent, not a ContinuationImpl.
     */
    public FlowCollectorContinuation5(SharedFlowCollector sharedFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
