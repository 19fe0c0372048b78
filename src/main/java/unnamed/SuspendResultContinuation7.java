/*
 * Holds the suspended state of removeMatchingTiles on the stored repository. On resume it stores
 * the result, sets the label's top bit and calls removeMatchingTiles again with 0 and itself. The
 * suspended marker passes through unchanged; any other result is boxed by ResultBoxing.boxResult.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation7 extends ContinuationImpl {
    public long timeout;
    public OfflineMapTileRepository owner;
    public Object result;
    public int label;
    public final OfflineMapTileRepository receiver;

    public SuspendResultContinuation7(OfflineMapTileRepository repo, Continuation completion) {
        super(completion);
        this.receiver = repo;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = receiver.removeMatchingTiles(0L, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ResultBoxing.boxResult(result);
    }
}
