/*
 * Coroutine continuation for EmittingCollector.emit that holds emit's suspended state in label and
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation extends ContinuationImpl {
    public final EmittingCollector flow;
    public int label;
    public Object result;

    public EmitSuspendContinuation(EmittingCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of label tells emit that this call resumes a suspended run rather
        // than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
