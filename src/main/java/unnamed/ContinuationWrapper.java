/*
 * Resumes StepRunner.run as its continuation. Each invokeSuspend stores the value it was resumed
 * with, sets bit 31 of label and calls run again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRunner delegate;

    public ContinuationWrapper(StepRunner runner, Continuation continuation) {
        super(continuation);
        this.delegate = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is the flag set on each resume. The lower bits of label keep the state number
        // that run stores.
        this.label |= 1 << 31;
        return this.delegate.run(null, this);
    }
}
