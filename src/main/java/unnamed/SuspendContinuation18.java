/*
 * Suspension frame for ServiceHost.closeSafely: owner, flow and collector keep locals across
 * suspensions, and each resumption saves the result, sets label's top bit and calls closeSafely
 * again with null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation18 extends ContinuationImpl {
    public ServiceHost owner;
    public Cursor2 flow;
    public MutexOwner collector;
    public Object result;
    public int label;
    public final ServiceHost source;

    public SuspendContinuation18(ServiceHost sharedFlowImpl, Continuation continuation) {
        super(continuation);
        this.source = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.closeSafely(null, this);
    }
}
