/*
 * Continuation for StateHandler.handle, carrying a PendingState slot across the suspension. On
 * resumption it stores the result, sets the label's sign bit and re-enters handle on the owning
 * handler with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public PendingState pending;
    public Object result;
    public int label;
    public final StateHandler owner;

    public StateContinuation2(StateHandler handler, Continuation completion2) {
        super(completion2);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object resultIn) {
        this.result = resultIn;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
