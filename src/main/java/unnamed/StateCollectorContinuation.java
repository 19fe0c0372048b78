/*
 * Continuation frame for StateCollector.emit: on resume it records the result, flags the label and
 * re-enters emit with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectorContinuation extends ContinuationImpl {
    public final StateCollector owner;
    public Object result;
    public int label;

    public StateCollectorContinuation(StateCollector stateCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so emit takes its state from this frame instead of
        // the null value argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
