/*
 * Continuation frame for OfflineMapsViewModel.handleAction that keeps the resumed result and a
 * label. On resume it sets the label's high bit and calls handleAction again with a null action
 * and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public final OfflineMapsViewModel owner;
    public Object result;
    public int label;

    public FlowCollectContinuation7(OfflineMapsViewModel offlineMapsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = offlineMapsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.handleAction(null, this);
    }
}
