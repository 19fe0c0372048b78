/*
 * Holds the resume state of a suspended EventFlow.emit call: on resumption it stores the result,
 * sets the label's top bit and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation2 extends ContinuationImpl {
    public final EventFlow owner;
    public Object result;
    public int label;

    public EmitSuspendContinuation2(EventFlow eventFlow, Continuation continuation) {
        super(continuation);
        this.owner = eventFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
