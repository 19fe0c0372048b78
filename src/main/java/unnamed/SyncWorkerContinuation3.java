package unnamed;

import com.brinefen.tour.favorites.impl.worker.FavoriteSyncWorker;

/**
 * Keeps syncFavorites' result and label across suspensions.
 */
public final class SyncWorkerContinuation3 extends tb3 {
    public final FavoriteSyncWorker worker;
    public Object result;
    public int label;

    public SyncWorkerContinuation3(FavoriteSyncWorker favoriteSyncWorker, tb3 continuation) {
        super(continuation);
        this.worker = favoriteSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed before syncFavorites is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.worker.syncFavorites(this);
    }
}
