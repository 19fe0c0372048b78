/*
 * Suspension state for RangeHandler.measureRange. invokeSuspend saves the resume result, sets the
 * sign bit of label and calls measureRange again with 0L, three nulls and itself.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RangeHandler owner;

    public LocationContinuation(RangeHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.measureRange(0L, null, null, null, this);
        // A COROUTINE_SUSPENDED return passes back unchanged; any other value goes through
        // ResultBoxing.boxResult.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : ResultBoxing.boxResult(r);
    }
}
