/*
 * Holds the state of a suspended handle call: the owner, the resumed result and a label. When
 * resumed, it stores the result, sets the label's top bit and re-enters handle with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHandler owner;

    public HandleContinuation(SuspendHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
