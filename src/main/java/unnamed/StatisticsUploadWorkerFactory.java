package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.brinefen.tour.userActivity.impl.worker.StatisticsUploadWorker;

/**
 * Builds StatisticsUploadWorker (worker map key 240) with one statistics batcher (DeferredBatcher, the worker's
 * BufferedStatisticsApi) on the REST API's statistics call in the application's scope (case 59). AppGraph has no field
 * for the batcher; the worker map keeps this factory, so its workers share the one batcher and queued statistics go
 * together.
 */
public final class StatisticsUploadWorkerFactory implements WorkerAssistedFactory<StatisticsUploadWorker> {
    public final DeferredBatcher batcher;

    public StatisticsUploadWorkerFactory(ServiceFactory serviceFactory) {
        final AppScope scope = (AppScope) serviceFactory.container.appScopeProvider.get();
        this.batcher = new DeferredBatcher(new RemoteStatisticsUploadApi(serviceFactory.api(StatisticsApi.class)),
                (TourScope) scope::getCoroutineContext);
    }

    @Override
    public final StatisticsUploadWorker create(Context context, WorkerParameters parameters) {
        return new StatisticsUploadWorker(context, parameters, this.batcher);
    }
}
