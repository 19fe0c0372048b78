/*
 * Holds suspended-call state for ValueCollector.emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final ValueCollector flow;
    public int state;

    public EmitContinuation(ValueCollector collector, Continuation continuation2) {
        super(continuation2);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume the value is stored in result and the sign bit of state is set, then emit is
        // re-entered with this object as its continuation.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
