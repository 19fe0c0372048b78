/*
 * Holds the state of a suspended FlowBuildersKt.awaitResult call and re-enters that call when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowAwaitResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public FlowAwaitResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resume, so awaitResult reuses this frame instead of making another.
        this.label = Integer.MIN_VALUE | this.label;
        return FlowBuildersKt.awaitResult(null, null, this);
    }
}
