/*
 * Continuation for a suspending FlowAwaiter.await call: on resume it stores the value, sets the
 * top bit of result and re-enters await with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassContinuation extends ContinuationImpl {

    public Object value;
    public int result;
    public final FlowAwaiter awaiter;

    public ClassContinuation(final FlowAwaiter awaiter, final Continuation completion) {
        super(completion);
        this.awaiter = awaiter;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.result |= Integer.MIN_VALUE;
        return this.awaiter.await(null, this);
    }
}
