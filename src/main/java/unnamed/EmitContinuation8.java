/*
 * Suspension state for the owner's emit call: it stores the resumed result, sets the sign bit of
 * label and calls emit again with a null value and itself, so emit can continue from where it
 * suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public final EmitOwner owner;
    public int label;
    public FlowCollector pendingState;

    public EmitContinuation8(EmitOwner emitOwner, Continuation continuation) {
        super(continuation);
        this.owner = emitOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
