/*
 * Holds the suspension state of ResultCollector.a: invokeSuspend saves the resumed result, flags
 * label and calls a again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCollectorContinuation extends ContinuationImpl {
    public Object result;
    public final ResultCollector collector;
    public int label;

    public ResultCollectorContinuation(final ResultCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored before re-entry, so the resumed call to collector.a can read it
        // from this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.a(null, this);
    }
}
