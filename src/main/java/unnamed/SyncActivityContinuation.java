package unnamed;

import java.util.ArrayList;

public final class SyncActivityContinuation extends ContinuationFrame {
    public long position;
    public ArrayList items;
    public Object result;
    public int stateLabel;
    public final PhotoListProvider loader;

    public SyncActivityContinuation(PhotoListProvider photoListProvider, ContinuationFrame continuationFrame) {
        this.loader = photoListProvider;
        super(continuationFrame);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so syncActivity reuses it instead of
        // starting over.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.loader.syncActivity(0L, null, this);
    }
}
