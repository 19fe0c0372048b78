package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation3 extends ContinuationImpl
{
    public Object result;
    public int stateBits;
    public final Flow2 flow;
    
    public SuspendingCallContinuation3(final Flow2 flow, final Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.call(null, this);
    }
}
