/*
 * Keeps the suspended state of RoutePlanner.plan between resumptions: the resume result and the
 * step label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation state for RoutePlanner.plan. */
public final class SuspendingCallContinuation extends ContinuationImpl {
    public final RoutePlanner owner;
    public Object result;
    public int label;

    public SuspendingCallContinuation(RoutePlanner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells plan that it is being resumed with this continuation, so it
        // carries on from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.plan(null, this);
    }
}
