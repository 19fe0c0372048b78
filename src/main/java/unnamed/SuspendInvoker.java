/*
 * Holds suspended-call state for TourSyncRepository.findByTitle.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendInvoker extends ContinuationImpl {
    public Object result;
    public int state;
    public final TourSyncRepository owner;

    public SuspendInvoker(TourSyncRepository tourSyncRepository, Continuation continuation) {
        super(continuation);
        this.owner = tourSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before findByTitle is re-entered with this object as its
        // continuation.
        this.state |= Integer.MIN_VALUE;
        Object findByTitle = this.owner.findByTitle(null, this);
        // A suspension marker is passed upward unchanged, and any other value is boxed through
        // ResultBoxing before returning.
        if (findByTitle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return findByTitle;
        }
        return ResultBoxing.boxResult(findByTitle);
    }
}
