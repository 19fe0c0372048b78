/*
 * Holds the suspended state of a DispatchingCollector emit call. On resumption it stores the
 * result, sets label's top bit and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;

    public int label;

    public final DispatchingCollector collector;

    public EmitContinuation5(DispatchingCollector dispatching, final Continuation completion) {
        super(completion);
        this.collector = dispatching;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
