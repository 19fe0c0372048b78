/*
 * A continuation frame for a suspending emit on a shared-flow collector; on resume it keeps the
 * result and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation14 extends ContinuationImpl {
    public final SharedFlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation14(SharedFlowCollector sharedFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.flow = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
