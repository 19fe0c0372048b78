/*
 * Holds the saved state of a suspended emit call on CollectingFlowCollector. On resume,
 * invokeSuspend stores the result, sets the sign bit of label, and re-enters emit with this same
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation21 extends ContinuationImpl {
    public final CollectingFlowCollector this$0;
    public Object result;
    public int label;

    public EmitContinuation21(CollectingFlowCollector collectingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = collectingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
