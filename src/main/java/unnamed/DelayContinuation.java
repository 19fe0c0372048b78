/*
 * Resume frame for TourSyncRepository.awaitFor, saving job, start time and value; invokeSuspend
 * records the result, flags label's sign bit and calls awaitFor again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public SyncJob job;
    public long startTime;
    public Object value;
    public int label;
    public final TourSyncRepository repository;

    public DelayContinuation(TourSyncRepository tourSyncRepository, Continuation continuation) {
        super(continuation);
        this.repository = tourSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.awaitFor(0L, this);
    }
}
