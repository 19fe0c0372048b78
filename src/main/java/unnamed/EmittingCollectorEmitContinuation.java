/*
 * Holds the state of EmittingCollector.emit across a suspension and, once resumed, calls emit
 * again with itself so that the call carries on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmittingCollectorEmitContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector flow;
    public final EmittingCollector owner;

    public EmittingCollectorEmitContinuation(EmittingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that it is being resumed with this continuation rather
        // than called anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, (Continuation) this);
    }
}
