/*
 * Continuation frame for ValueCollector.emit, which resumes that function with the stored result
 * when the suspended call completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappingContinuation extends ContinuationImpl {
    public final ValueCollector owner;
    public Object result;
    public int label;

    public WrappingContinuation(ValueCollector valueCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label with the sign bit so that emit knows it is resuming rather than
        // starting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
