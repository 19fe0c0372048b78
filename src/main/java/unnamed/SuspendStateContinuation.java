package unnamed;

public final class SuspendStateContinuation extends Continuation3 {
    public TileLoadInput L$0;
    public TileLoadState L$1;
    public final MapTileRenderer owner;
    public Object result;
    public int label;

    public SuspendStateContinuation(MapTileRenderer mBTilesProvider, Continuation3 continuation) {
        super(continuation);
        this.owner = mBTilesProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so loadBitmap resumes from its
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return owner.loadBitmap(null, this);
    }
}
