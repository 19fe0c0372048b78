/*
 * Continuation for a suspended call to TourSyncRepository.saveEntry. On resume it stores the
 * result, sets the sign bit of label and calls saveEntry again with itself. A suspension marker is
 * passed straight back; any finished value is boxed through ResultBoxing.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation19 extends ContinuationImpl {
    public final TourSyncRepository owner;
    public int label;
    public Object result;

    public ResultContinuation19(TourSyncRepository tourSyncRepository, Continuation continuation) {
        super(continuation);
        this.owner = tourSyncRepository;
    }



    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed from a suspension point
        this.label |= Integer.MIN_VALUE;
        Object rawResult = this.owner.saveEntry(null, this);

        // COROUTINE_SUSPENDED is returned unchanged so that the caller suspends as well.
        if (rawResult == CoroutineSingletons.COROUTINE_SUSPENDED)
            return rawResult;
        else
            return ResultBoxing.boxResult(rawResult);
    }
}
