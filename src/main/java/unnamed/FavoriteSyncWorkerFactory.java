/*
 * Hilt WorkManager assisted factory that creates a FavoriteSyncWorker from the app context and the
 * worker parameters. On each create call it passes the worker a repository taken from the
 * favoriteSyncRepositoryProvider in the container of the injected ServiceFactory.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.brinefen.tour.favorites.impl.worker.FavoriteSyncWorker;

public final class FavoriteSyncWorkerFactory implements WorkerAssistedFactory<FavoriteSyncWorker> {
    public final ServiceFactory providerFactory;

    public FavoriteSyncWorkerFactory(ServiceFactory providerFactory) {
        this.providerFactory = providerFactory;
    }

    @Override
    public final FavoriteSyncWorker create(Context appContext, WorkerParameters params) {
        return new FavoriteSyncWorker(appContext, params, this.providerFactory.container.favoriteSyncRepositoryProvider.get());
    }
}
