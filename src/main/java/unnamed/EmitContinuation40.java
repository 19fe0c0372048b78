/*
 * Holds the resumption state of a suspended emit call on its owner; when resumed it stores the
 * result, sets the label's sign bit to mark a resumption, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation40 extends ContinuationImpl {
    public final FlowOwner owner;
    public int label;
    public Object result;

    public EmitContinuation40(FlowOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
