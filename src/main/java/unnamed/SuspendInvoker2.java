package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvoker2 extends ContinuationBase {

    public final Promise2 owner;
    public Object result;
    public int switchingId;

    public SuspendInvoker2(Promise2 promise2, Continuation continuation) {
        super(continuation);
        this.owner = promise2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this continuation as resumed before re-entering the owner.
        this.switchingId |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
