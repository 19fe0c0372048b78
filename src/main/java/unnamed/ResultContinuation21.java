/*
 * Continuation state for ProcessingOwner.process. Resuming records the result, sets the top bit of
 * label, and calls process again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation21 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProcessingOwner owner;

    public ResultContinuation21(ProcessingOwner processingOwner, Continuation continuation2) {
        super(continuation2);
        this.owner = processingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
