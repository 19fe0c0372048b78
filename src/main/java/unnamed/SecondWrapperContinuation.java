/*
 * Continuation used while its WrapperOwner's execute is suspended; when resumed, it stores the
 * result and calls execute again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondWrapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WrapperOwner owner;

    public SecondWrapperContinuation(WrapperOwner wrapperOwner, Continuation continuation) {
        super(continuation);
        this.owner = wrapperOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry, so execute can tell that it is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
