/*
 * Continuation for a suspending call to ImageErrorListener.onError. On resume it stores the
 * incoming result, sets the top bit of label and calls onError again with itself, so that call can
 * continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation5 extends ContinuationImpl {
    public final ImageErrorListener owner;
    public int label;
    public Object result;

    public OwnerContinuation5(ImageErrorListener owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onError(null, 0, this);
    }
}
