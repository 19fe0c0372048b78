/*
 * Resume state for MapTileRenderer.loadBitmap. L$0 and L$1 hold a TileLoadInput and a
 * TileLoadState across a suspension. Each resume stores the result, sets the label's sign bit and
 * re-enters loadBitmap.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public TileLoadInput L$0;
    public TileLoadState L$1;
    public final MapTileRenderer owner;
    public Object result;
    public int label;

    public SuspendStateContinuation(MapTileRenderer mBTilesProvider, Continuation continuation) {
        super(continuation);
        this.owner = mBTilesProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadBitmap(null, this);
    }
}
