/*
 * Continuation for LocalFavorites.load. On resume it stores the result, sets the sign bit of label
 * and calls load again with itself and a null first argument. COROUTINE_SUSPENDED is passed back
 * unchanged; any other outcome is boxed through ResultBoxing.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GatewayContinuation extends ContinuationImpl {
    public Object result;
    public final LocalFavorites owner;
    public int label;

    public GatewayContinuation(LocalFavorites localFavorites, Continuation continuation) {
        super(continuation);
        this.owner = localFavorites;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBoxing.boxResult(outcome);
    }
}
