/*
 * When resumed, this continuation stores the resume value and re-enters
 * SuspendDispatcher.dispatch, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PdSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher target;

    public PdSuspendContinuation(SuspendDispatcher r, Continuation $completion) {
        super($completion);
        this.target = r;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit on every resume and leaves the lower label bits as they were.
        this.label |= 0x80000000;
        return this.target.dispatch(null, this);
    }
}
