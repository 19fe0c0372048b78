/*
 * Paused state for FavoriteSyncWorker.syncFavorites, which takes only this continuation and so is
 * re-entered with nothing else.
 */
package unnamed;

import com.brinefen.tour.favorites.impl.worker.FavoriteSyncWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation3 extends ContinuationImpl {
    public final FavoriteSyncWorker worker;
    public Object result;
    public int label;

    public SyncWorkerContinuation3(FavoriteSyncWorker favoriteSyncWorker, Continuation continuation) {
        super(continuation);
        this.worker = favoriteSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks the next syncFavorites call as a resumption of the
        // suspended one, not a new sync.
        this.label |= Integer.MIN_VALUE;
        return this.worker.syncFavorites(this);
    }
}
