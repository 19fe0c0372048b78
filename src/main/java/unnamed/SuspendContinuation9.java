/*
 * Carries the state of one suspended runSuspend call on SuspendHost. Each resume records the
 * result and calls back into the host with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public kotlinx.datetime.Instant state;
    public SuspendHost target;
    public final SuspendHost host;
    public Object result;
    public int resumeState;

    public SuspendContinuation9(SuspendHost host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of resumeState is set on each resume before re-entering runSuspend with a
        // null first argument.
        this.resumeState |= Integer.MIN_VALUE;
        return this.host.runSuspend(null, this);
    }
}
