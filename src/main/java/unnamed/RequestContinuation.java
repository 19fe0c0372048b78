/*
 * Suspended state of a call to RequestOwner.process. label and result persist across the
 * suspension. Resuming stores the result and calls process again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public int label;
    public final RequestOwner owner;
    public Object result;

    public RequestContinuation(RequestOwner requestOwner0, Continuation continuation0) {
        super(continuation0);
        this.owner = requestOwner0;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // The high bit of label is set before re-entering process, so the re-entered call can tell
        // a resume from a fresh call.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
