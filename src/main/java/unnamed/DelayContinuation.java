package unnamed;

/**
 * Keeps the awaitFor locals job, startTime and value across suspension.
 */
public final class DelayContinuation extends Continuation3 {
    public SyncJob job;
    public long startTime;
    public Object value;
    public int label;
    public final TourSyncRepository repository;

    public DelayContinuation(TourSyncRepository tourSyncRepository, Continuation3 continuation) {
        super(continuation);
        this.repository = tourSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.awaitFor(0L, this);
    }
}
