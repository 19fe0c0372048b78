/*
 * Continuation for suspending calls into owner.process. It holds the label between suspensions;
 * when resumed, it stores the result, flags the label and re-enters process with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public int label;
    public final Owner owner;
    public Object result;

    public SuspendContinuation5 ( Owner ins, Continuation continuation) {
        super( continuation);
        this.owner = ins;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process( null, this);
    }
}
