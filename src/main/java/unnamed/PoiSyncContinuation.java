/*
 * Keeps a suspended PoiSyncRepository call's resumed result, label and name, and on resumption
 * re-enters the owner's handle with itself so the call continues from that saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PoiSyncContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public final PoiSyncRepository owner;
    public int label;

    public PoiSyncContinuation(PoiSyncRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label; the lower bits keep their stored value.
        this.label |= 0x80000000;
        return this.owner.handle(this);
    }
}
