/*
 * Continuation that resumes TourSyncRepository.moveItem. invokeSuspend stores the resumed value
 * and sets label's top bit, the flag a Kotlin state machine checks to tell a resume from a fresh
 * call. It then calls moveItem again with itself. A COROUTINE_SUSPENDED answer is returned
 * unchanged; any other result goes through ResultBoxing.boxResult.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TourSyncRepository source;

    public RetryContinuation2(TourSyncRepository tourSyncRepository, Continuation continuation) {
        super(continuation);
        this.source = tourSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objMoveItem = this.source.moveItem(0L, 0L, this);
        return objMoveItem == CoroutineSingletons.COROUTINE_SUSPENDED ? objMoveItem : ResultBoxing.boxResult(objMoveItem);
    }
}
