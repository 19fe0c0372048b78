/*
 * Continuation that, when resumed, stores the incoming result, flags label with the sign bit and
 * calls ProcessingOwner.process again with itself. Whatever process returns is returned unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation5 extends ContinuationImpl {
    public final ProcessingOwner owner;
    public int label;
    public Object result;

    public SuspendCallContinuation5(ProcessingOwner $receiver, Continuation completion) {
        super(completion);
        this.owner = $receiver;
    }



    @Override
    public final Object invokeSuspend(Object $result) {
        // Marks the continuation as resumed from a suspension point
        this.label |= Integer.MIN_VALUE;
        result = $result;

        return this.owner.process(null, this);
    }
}
