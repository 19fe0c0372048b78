/*
 * Resumes a suspended StatusRepository.fetchStatus call. invokeSuspend stores the resumed result,
 * sets the sign bit of stateBits, and calls fetchStatus again with this continuation. A suspension
 * marker is passed back unchanged; any other result goes through ResultBoxing.boxResult before it
 * is returned.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RepositoryContinuation2 extends ContinuationImpl {
    public int stateBits;
    public final StatusRepository repository;
    public Object result;

    public RepositoryContinuation2(StatusRepository statusRepository, Continuation continuation3) {
        super(continuation3);
        this.repository = statusRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object fetchStatus = this.repository.fetchStatus(this);
        if (fetchStatus == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchStatus;
        }
        return ResultBoxing.boxResult(fetchStatus);
    }
}
