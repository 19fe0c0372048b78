/*
 * Holds the suspended state of CollectingFlowCollector.emit; when resumed it calls emit again with
 * itself, passing null as the value, so the call continues from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final
class CollectingFlowEmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final CollectingFlowCollector flow;

    public CollectingFlowEmitContinuation(CollectingFlowCollector collectingFlowCollector, Continuation completion) {
        super(completion);
        flow = collectingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, which by coroutine convention
        // lets emit reuse it rather than create a new state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
