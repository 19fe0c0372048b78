/*
 * Suspension state for TourRepository2.updateItem: stores the resumed value, sets the sign bit of
 * label to mark a resumption, and re-enters updateItem with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    public int label;
    public final TourRepository2 owner;
    public Object result;

    public SuspendCallContinuation4(TourRepository2 tourRepository2, Continuation continuation3) {
        super(continuation3);
        this.owner = tourRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateItem(null, this);
    }
}
