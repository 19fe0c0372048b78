/*
 * Saved state for a suspended EmitCollector.emit call. On resume it stores the result, sets the
 * top bit of label and calls emit again with a null value and this object; nothing here writes
 * state or value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
    public final EmitCollector owner;
    public kotlinx.coroutines.Job state;
    public Object result;
    public int label;
    public Object value;

    public EmitContinuation7(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.owner = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
