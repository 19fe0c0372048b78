package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallbackState extends ContinuationImpl {
    public Object result;
    public int stateIndex;

    public SuspendingCallbackState(
            SuspendingOwner suspendingCallbackOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendingCallbackOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells execute to resume this frame instead of starting anew.
        // Whatever execute returns, COROUTINE_SUSPENDED or a final value, is returned.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

    public final SuspendingOwner owner;
}
