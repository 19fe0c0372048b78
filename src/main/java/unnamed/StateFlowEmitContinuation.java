/*
 * Continuation that re-enters the owner's emit after a suspension, keeping the value it resumed
 * with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
    public int label;
    public final StateFlow2 owner;
    /**
     * The value the suspended call resumed with, which emit can read on re-entry.
     */
    public Object result;

    public StateFlowEmitContinuation(StateFlow2 stateFlow2, Continuation continuation) {
        super(continuation);
        this.owner = stateFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation, whose flagged label marks the
        // call as a resumption.
        return this.owner.emit(null, this);
    }
}
