/*
 * Saved state for a suspended ProcessingOwner.process call. On resume it stores the result, sets
 * the top bit of label and calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProcessingOwner owner;

    public ProcessContinuation(ProcessingOwner processingOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
