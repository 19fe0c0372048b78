/*
 * Continuation frame for ProcessingOwner.process. On resume it stores the result, flags label, and
 * calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public final ProcessingOwner delegate;
    public Object result;
    public int label;

    public ResumeContinuation5(ProcessingOwner delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, not fresh.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.process(null, this);
    }
}
