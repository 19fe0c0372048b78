/*
 * Continuation frame for PurchaseFlowController.syncPurchases. On resume it stores the result,
 * sets the label's high bit and calls syncPurchases again with false and this frame, so the
 * suspended run continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPurchasesContinuation extends ContinuationImpl {
    public final PurchaseFlowController owner;
    public Object result;
    public int label;

    public SyncPurchasesContinuation(PurchaseFlowController billingController, Continuation continuation) {
        super(continuation);
        this.owner = billingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.syncPurchases(false, this);
    }
}
