/*
 * Resumes StateViewModel.refresh as its continuation. Each invokeSuspend stores the value it was
 * resumed with, sets bit 31 of label and calls refresh again with this object, so refresh
 * continues from the state kept in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public final StateViewModel owner;
    public int label;

    public SuspendInvokeContinuation(StateViewModel mapViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return this.owner.refresh(this);
    }
}
