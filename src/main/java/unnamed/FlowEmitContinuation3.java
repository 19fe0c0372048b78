/*
 * Resumption frame for DelayedCollector.emit: on resume it stores the result, sets the sign bit of
 * state to mark re-entry, then calls emit again passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int state;
    public final DelayedCollector collector;
    public FlowEmitter emitter;

    public FlowEmitContinuation3(DelayedCollector delayedCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = delayedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
