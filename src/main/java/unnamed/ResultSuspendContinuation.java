/*
 * Resume state for a suspended TrackStore.loadById call: invokeSuspend stores the result, flags
 * label and calls loadById again with 0 and itself. It returns COROUTINE_SUSPENDED unchanged and
 * passes any other outcome through ResultBoxing.boxResult.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultSuspendContinuation extends ContinuationImpl {
    public final TrackStore owner;
    public Object result;
    public int label;

    public ResultSuspendContinuation(TrackStore trackStore, Continuation continuation) {
        super(continuation);
        this.owner = trackStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.loadById(0L, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxing.boxResult(outcome);
    }
}
