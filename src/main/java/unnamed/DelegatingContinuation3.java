/*
 * Continuation for SuspendingLoader.load. On resume, invokeSuspend stores the result, sets the
 * sign bit of label to mark a resumed call, and calls load again with this continuation so load
 * can go on from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingLoader owner;
    public String tag;

    public DelegatingContinuation3(SuspendingLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
