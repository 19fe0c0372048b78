/*
 * Continuation frame for SuspendingViewModel.execute that keeps the resumed result and a label. On
 * resume it sets the label's high bit and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationOfViewModel extends ContinuationImpl {
    public final SuspendingViewModel owner;
    public Object result;
    public int label;

    public ContinuationOfViewModel(SuspendingViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
