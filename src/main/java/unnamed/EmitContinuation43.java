/*
 * Suspension state for StateEmitter.emit; it stores the resumed result and calls emit again with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation43 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateEmitter this$0;

    public EmitContinuation43(StateEmitter stateEmitter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = stateEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits are kept, and emit is then called with
        // null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
