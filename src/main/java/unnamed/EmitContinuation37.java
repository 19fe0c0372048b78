/*
 * Resume point for StateFlow2.emit. It stores the resumed value, sets the sign bit of label to
 * mark a re-entry, and calls emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation37 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateFlow2 collector;

    public EmitContinuation37(StateFlow2 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
