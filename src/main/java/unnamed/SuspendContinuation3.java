/*
 * Holds the suspended state of AppUtils6.fetchStatus. On resumption it saves the result, sets
 * label's top bit and calls fetchStatus again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;

    public int label;

    public SuspendContinuation3(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils6.fetchStatus((Continuation)null, this);
    }
}
