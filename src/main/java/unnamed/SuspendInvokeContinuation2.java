/*
 * Resumption frame for TypedHolder2.persistStyleResource. It stores the resume value and calls the
 * method again with itself, passing null as the first argument, and wraps any non-suspended result
 * in kotlin.Result.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypedHolder2 owner;

    public SuspendInvokeContinuation2(TypedHolder2 typedHolder2, Continuation continuation3) {
        super(continuation3);
        this.owner = typedHolder2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells persistStyleResource that this is a resumed frame to continue.
        this.label |= Integer.MIN_VALUE;
        Object persistStyleResource = this.owner.persistStyleResource(null, this);
        return persistStyleResource == CoroutineSingletons.COROUTINE_SUSPENDED ? persistStyleResource : new Result(persistStyleResource);
    }
}
