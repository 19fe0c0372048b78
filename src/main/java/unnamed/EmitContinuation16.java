/*
 * Coroutine continuation for SharedFlowCollector.emit: on resume it stores the result, sets the
 * sign bit of label, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation16 extends ContinuationImpl {
    public final SharedFlowCollector flow;
    public int label;
    public Object result;

    public EmitContinuation16(SharedFlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.emit((Object)null, this);
    }
}
