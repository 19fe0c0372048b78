/*
 * Keeps the suspended state of DataRepository.load: the saved fields and label persist between
 * calls, and invokeSuspend sets label's sign bit and re-enters load with zero and null arguments
 * plus this object.
 */
package unnamed;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResumeContinuation extends ContinuationImpl {
    // Values kept across suspension points.
    public long savedLong;
    public RequestState savedState;
    public List savedList;
    public Object result;
    public int label;
    public final DataRepository owner;

    public SuspendResumeContinuation(DataRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(0L, null, null, this);
        // A COROUTINE_SUSPENDED marker passes through unchanged; any other outcome is wrapped by
        // ResultBoxing.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxing.boxResult(outcome);
    }
}
