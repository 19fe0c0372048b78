/*
 * Resume state for a suspended BoundsFilter.emit call: invokeSuspend stores the outcome, sets the
 * sign bit of label, and calls emit again with a null value and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundsFilterContinuation extends ContinuationImpl {

    public final BoundsFilter filter;
    public Object result;
    public int label;

    public BoundsFilterContinuation(BoundsFilter boundsFilter, Continuation completion) {
        super(completion);
        this.filter = boundsFilter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return filter.emit(null, this);
    }
}
