/*
 * Resumption frame for BlockstoreStore.retrieveAuthId: it records the resume value and calls that
 * method again with itself, returning the suspension marker unchanged or boxing any other result
 * through ResultBoxing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BoxingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlockstoreStore owner;

    public BoxingContinuation(BlockstoreStore blockstoreStore, Continuation continuation3) {
        super(continuation3);
        this.owner = blockstoreStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets retrieveAuthId recognise this frame as a resumption and reuse
        // it.
        this.label |= Integer.MIN_VALUE;
        Object retrieveAuthId = this.owner.retrieveAuthId(this);
        return retrieveAuthId == CoroutineSingletons.COROUTINE_SUSPENDED ? retrieveAuthId : ResultBoxing.boxResult(retrieveAuthId);
    }
}
