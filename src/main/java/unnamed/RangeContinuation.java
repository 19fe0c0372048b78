package unnamed;

public final class RangeContinuation extends Continuation3 {
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final PoiSyncRepository owner;

    public RangeContinuation(PoiSyncRepository poiSyncRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = poiSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label marks this as a resumption. updatePoiId is re-entered with zeros
        // for both longs.
        label |= 0x80000000;
        return owner.updatePoiId(0L,0L, this);
    }
}
