/*
 * Resumption state for TourSyncRepository.insertRecord: invokeSuspend stores the resumed value,
 * sets the sign bit of label, and re-enters insertRecord with this continuation. Unlike a plain
 * pass-through, it inspects what insertRecord returns before handing it on.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendInvokeContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TourSyncRepository this$0;

    public SuspendInvokeContinuation3(TourSyncRepository tourSyncRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = tourSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object insertRecord = this.this$0.insertRecord(0L, 0L, null, null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker must go back unwrapped so the caller knows the coroutine is still
        // suspended; only a completed value is passed to ResultBoxing.boxResult.
        if (insertRecord == coroutineSingletons) {
            return insertRecord;
        }
        return ResultBoxing.boxResult(insertRecord);
    }
}
