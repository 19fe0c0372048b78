/*
 * Holds the suspended state of SyncCoordinator.sync: a flag, the mutex, the lists, the batch and
 * the rate-limit attempt count kept across suspension points. invokeSuspend records the resumed
 * value, sets the high bit of label and calls sync(false, this) again.
 */
package unnamed;

import java.util.List;

import kotlin.Result;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoxedResultContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Mutex L$0;
    public SyncCoordinator L$1;
    public List L$2;
    public List L$3;
    public SyncBatch L$4;
    public List L$5;
    public int rateLimitAttempts;
    public Object result;
    public int label;
    public final SyncCoordinator this$0;

    public BoxedResultContinuation(SyncCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.this$0 = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as being resumed, so sync reuses it instead of allocating
        // a new continuation.
        this.label |= Integer.MIN_VALUE;
        Object syncResult = this.this$0.sync(false, this);
        // Only a finished value is boxed; the suspension marker passes through unchanged.
        return syncResult == CoroutineSingletons.COROUTINE_SUSPENDED ? syncResult : ResultBoxing.boxResult(syncResult);
    }
}
