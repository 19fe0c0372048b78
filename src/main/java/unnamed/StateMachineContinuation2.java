/*
 * Carries the suspended state of ActivityPagingSource.load: owner is the source to re-enter,
 * savedScope keeps a local, label holds the resume point and result the resumed value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public Object result;
    public ScopedContinuation savedScope;
    public final ActivityPagingSource owner;
    public int label;

    public StateMachineContinuation2(ActivityPagingSource activityPagingSource, Continuation continuation2) {
        super(continuation2);
        this.owner = activityPagingSource;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming calls load again with a null first argument and this continuation, whose
        // flagged label marks a resume.
        return this.owner.load(null, this);
    }
}
