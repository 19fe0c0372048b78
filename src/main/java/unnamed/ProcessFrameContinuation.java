/*
 * Holds a suspended ProcessingOwner call's resumed result and label. On resumption it re-enters
 * the owner's two-argument process with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessFrameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProcessingOwner owner;

    public ProcessFrameContinuation(ProcessingOwner processingOwner, Continuation continuation) {
        super(continuation);
        this.owner = processingOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit; the lower bits of label keep their stored value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
