/*
 * A continuation frame for a SuspendDelegate call. When resumed, it stores the incoming result,
 * sets the top bit of label, and calls call again with a null first argument and itself as the
 * continuation, so the call can continue from the saved result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDelegate delegate;

    public DelegatingContinuation(SuspendDelegate suspendDelegate, Continuation continuation2) {
        super(continuation2);
        this.delegate = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(null, this);
    }
}
