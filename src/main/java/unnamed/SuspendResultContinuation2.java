/*
 * Holds the suspended state of a StatusRepository.refresh call. When resumed, invokeSuspend saves
 * the value in result, sets the top bit of label, and calls refresh again with a null first
 * argument and itself, returning what refresh returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final StatusRepository owner;

    public SuspendResultContinuation2(StatusRepository statusRepository, Continuation continuation) {
        super(continuation);
        this.owner = statusRepository;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
