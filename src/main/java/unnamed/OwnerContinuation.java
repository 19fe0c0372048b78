/*
 * Holds suspended-call state for TourSyncRepository.buildTourSnapshot.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public TourDetailBundle flow;
    public Object result;
    public int state;
    public final TourSyncRepository owner;

    public OwnerContinuation(TourSyncRepository tourSyncRepository, Continuation continuation) {
        super(continuation);
        this.owner = tourSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume the value goes into result and the sign bit of state is set, then
        // buildTourSnapshot is re-entered with a null first argument and this object.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildTourSnapshot(null, this);
    }
}
