/*
 * Coroutine continuation for PoiSyncRepository.updatePoiId. It keeps two long locals and the state
 * label across suspension, and on resume it stores the result and calls back into updatePoiId.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RangeContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final PoiSyncRepository owner;

    public RangeContinuation(PoiSyncRepository poiSyncRepository, Continuation continuation3) {
        super(continuation3);
        this.owner = poiSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this call as a resumption of the saved state.
        label |= 0x80000000;
        return owner.updatePoiId(0L,0L, this);
    }
}
