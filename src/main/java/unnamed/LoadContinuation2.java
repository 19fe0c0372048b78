/*
 * Continuation for TourSyncRepository.replaceAll: besides the result and label, it keeps two lists
 * and a SyncEntry in its slots so they live through a suspension and replaceAll can continue from
 * where it stopped.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public List L$0;
    public List L$1;
    public SyncEntry L$2;
    public int label;
    public Object result;
    public final TourSyncRepository this$0;

    public LoadContinuation2(TourSyncRepository tourSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tourSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit signals to replaceAll that this call resumes the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replaceAll(null, null, null, this);
    }
}
