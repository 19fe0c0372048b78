/*
 * Carries the resume state of a suspended DispatchingCollector2.emit call; invokeSuspend saves the
 * incoming result, sets the sign bit of label and re-enters emit, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation11 extends ContinuationImpl {
    public final DispatchingCollector2 owner;
    public Object result;
    public int label;

    public FlowEmitContinuation11(DispatchingCollector2 collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
