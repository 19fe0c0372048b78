package unnamed;

public final class SyncPurchasesContinuation extends Continuation3 {
    public final BillingController owner;
    public Object result;
    public int label;

    public SyncPurchasesContinuation(BillingController billingController, Continuation3 continuation) {
        super(continuation);
        this.owner = billingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption. syncPurchases is re-entered with false and this
        // continuation.
        this.label |= 0x80000000;
        return this.owner.syncPurchases(false, this);
    }
}
