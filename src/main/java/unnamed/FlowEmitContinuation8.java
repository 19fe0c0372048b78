/*
 * Keeps the suspended state of StateFlow2.emit. On resumption it stores the result, sets the sign
 * bit of label, and calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation8 extends ContinuationImpl {
    public Object result;
    public final StateFlow2 owner;
    public int label;

    public FlowEmitContinuation8(StateFlow2 stateFlow2, Continuation continuation) {
        super(continuation);
        this.owner = stateFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
