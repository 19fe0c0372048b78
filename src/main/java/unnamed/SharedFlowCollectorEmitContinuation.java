/*
 * Continuation for SharedFlowCollector.emit: when resumed, it stores the incoming result, sets the
 * top bit of label, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowCollectorEmitContinuation extends ContinuationImpl {
    /**
     * Holds the value this continuation was last resumed with.
     */
    public Object result;
    public int label;
    public final SharedFlowCollector flow;

    public SharedFlowCollectorEmitContinuation(SharedFlowCollector $owner, Continuation $completion) {
        super($completion);
        this.flow = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
