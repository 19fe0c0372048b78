/*
 * When resumed, this continuation stores the resume value and re-enters SuspendTask.execute,
 * passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TourSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTask target;

    public TourSuspendContinuation(SuspendTask task, Continuation $completion) {
        super($completion);
        this.target = task;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit on every resume and leaves the lower label bits as they were.
        this.label |= 0x80000000;
        return this.target.execute(null, this);
    }
}
