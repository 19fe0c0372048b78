/*
 * Coroutine continuation for OfflineMapTileRepository.removeByKey that stores removeByKey's label
 * and result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TileRepositoryContinuation extends ContinuationImpl {
    public final OfflineMapTileRepository owner;
    public int label;
    public Object result;

    public TileRepositoryContinuation(OfflineMapTileRepository offlineMapTileRepository, Continuation continuation) {
        super(continuation);
        this.owner = offlineMapTileRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit tells removeByKey that it is being resumed, and it is re-entered with a
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeByKey(null, this);
    }
}
