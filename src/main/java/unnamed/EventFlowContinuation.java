/*
 * Resume state for a suspended EventFlow.emit call: invokeSuspend stores the outcome, sets the
 * sign bit of label, and calls emit again with a null value and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventFlowContinuation extends ContinuationImpl {

    public final EventFlow parentFolder;
    public Object result;
    public int label;

    public EventFlowContinuation(EventFlow parentFolder, Continuation completion) {
        super(completion);
        this.parentFolder = parentFolder;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return parentFolder.emit(null, this);
    }
}
