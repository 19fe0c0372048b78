/*
 * Keeps the locals of ServiceHost.isExpired across suspension and re-enters that call with itself
 * when a result arrives.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public SuspendState state;
    public long offset;
    public int label;
    public Object result;
    public final ServiceHost owner;

    public SuspendResultContinuation(ServiceHost $receiver, Continuation continuation) {
        super(continuation);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed before isExpired is re-entered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isExpired(null, this);
    }
}
