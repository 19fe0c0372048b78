/*
 * Saves the state of Loader.load across suspension: the resume value, the label and the fields
 * that load keeps between steps.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation state for Loader.load. */
public final class SuspendingContinuation2 extends ContinuationImpl {
    public final Loader source;
    public Loader owner;
    public Object result;
    public ErrorHandler2 state;
    public int label;
    public Object resumeValue;

    public SuspendingContinuation2(Loader source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Setting the sign bit tells load that this is a resumption, so it carries on from the
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
