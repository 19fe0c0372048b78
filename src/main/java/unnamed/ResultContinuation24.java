/*
 * Keeps the suspended state of a list repository's delete call and re-enters deleteList with
 * itself on resumption.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation24 extends ContinuationImpl {
    public final DefaultListRepository owner;
    public long position;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        Object deleteList = this.owner.deleteList(0L, this);
        // The suspension marker is passed through unchanged; any other result is boxed.
        return deleteList == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteList : ResultBoxing.boxResult(deleteList);
    }

    public ResultContinuation24(DefaultListRepository defaultListRepository, Continuation continuation3) {
        super(continuation3);
        this.owner = defaultListRepository;
    }
}
