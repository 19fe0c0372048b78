/*
 * Resumption state for ProcessingOwner.process; invokeSuspend stores the result and calls process
 * again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public int label;
    public final ProcessingOwner owner;
    public Object result;

    public OwnerContinuation2(ProcessingOwner processingOwner, Continuation completion) {
        super(completion);
        this.owner = processingOwner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit but keeps the low bits; e.g. label 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
