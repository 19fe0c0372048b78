/*
 * Continuation frame that resumes a suspended FlowCollector emit call by passing itself back to
 * the same collector.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation5 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public FlowEmitContinuation5(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, as Kotlin suspend state machines
        // expect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
