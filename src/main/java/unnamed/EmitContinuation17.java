/*
 * Suspension state for StateFlow2.emit: stores the resumed value, sets the sign bit of label to
 * mark a resumption, and re-enters emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation17 extends ContinuationImpl {
    public final StateFlow2 collector;
    public int label;
    public Object result;

    public EmitContinuation17(StateFlow2 stateFlow2, Continuation continuation2) {
        super(continuation2);
        this.collector = stateFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
