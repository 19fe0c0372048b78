/*
 * Continuation that, when resumed, saves the result, flags state as a resumption and calls
 * delegate.execute again, passing itself, so the suspended call continues from the state it saved.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {

    public Object result;

    public int state;

    public final SuspendDelegate delegate;

    public ResumableContinuation2(SuspendDelegate delegateAccess, Continuation completion) {
        super(completion);
        this.delegate = delegateAccess;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return delegate.execute(null, this);
    }
}
