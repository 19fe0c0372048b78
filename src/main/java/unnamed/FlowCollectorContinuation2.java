/*
 * Continuation frame that resumes StepCollector.emit. It records the resumed result and sets the
 * sign bit of label as the resume marker, then calls emit again with itself. state is a slot for
 * an EmitState.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public EmitState state;
    public final StepCollector collector;

    public FlowCollectorContinuation2(StepCollector stepCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = stepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
