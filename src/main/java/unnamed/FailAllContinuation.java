/*
 * Keeps DeferredBatcher.failAll's locals (a Mutex, a Throwable and the label) across a suspension;
 * each resumption stores the result and re-enters failAll with this continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FailAllContinuation extends ContinuationImpl {
    public Object result;
    public Mutex sharedState;
    public Throwable t;
    public int label;
    public final DeferredBatcher this$0;

    public FailAllContinuation(DeferredBatcher batcher, Continuation continuation3) {
        super(continuation3);
        this.this$0 = batcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells failAll that it is resuming this frame, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.failAll(null, this);
    }
}
