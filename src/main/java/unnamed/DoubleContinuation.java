/*
 * Suspension state for SearchRepository.searchNearby. The latitude and longitude fields hold
 * coordinates across a suspension. invokeSuspend stores the resume result, sets the sign bit of
 * label, and calls searchNearby again with zero coordinates and itself.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DoubleContinuation extends ContinuationImpl {
    public double latitude;
    public double longitude;
    public Object result;
    public int label;
    public final SearchRepository owner;

    public DoubleContinuation(SearchRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.searchNearby(0.0, 0.0, this);
        // A COROUTINE_SUSPENDED return is passed back unchanged; any other value goes through
        // ResultBoxing.boxResult.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : ResultBoxing.boxResult(r);
    }
}
