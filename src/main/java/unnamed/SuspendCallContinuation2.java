/*
 * Resume state for the suspending AppDataHub.fetchRemote call. On resume it stores the result,
 * sets the label's sign bit so fetchRemote knows it is resuming, and calls it again. The
 * suspension marker is passed through; any other result is boxed.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppDataHub owner;

    public SuspendCallContinuation2(AppDataHub audiobookRepository, Continuation continuation) {
        super(continuation);
        this.owner = audiobookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = owner.fetchRemote(0L, this, null);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultBoxing.boxResult(obj);
    }
}
