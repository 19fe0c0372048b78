/*
 * Continuation for SharedFlowCollector.emit. On resume it stores the result, sets the sign bit of
 * label and calls emit again with a null value, so emit continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation39 extends ContinuationImpl {

    public final SharedFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation39(SharedFlowCollector sharedFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
