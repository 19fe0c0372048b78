/*
 * Continuation that re-enters TourSyncRepository.deleteByName when a suspended delete resumes,
 * passing itself so that the repository can pick up its saved label and result.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeleteByNameContinuation extends ResumableContinuation {
    public Object state;
    public Object result;
    public int label;
    public final TourSyncRepository owner;

    public DeleteByNameContinuation(TourSyncRepository repository, ResumableContinuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object resultInput) {
        this.result = resultInput;
        // Sets the sign bit of label, which the suspending method reads as a signal to reuse this
        // continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        Object deleteResult = owner.deleteByName(null, this);
        // A suspension marker is passed straight up unchanged; any other result is boxed before it
        // is returned.
        if (deleteResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteResult;
        }
        return ResultBoxing.boxResult(deleteResult);
    }
}
