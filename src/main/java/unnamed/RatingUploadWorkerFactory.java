package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.brinefen.tour.rating.impl.worker.RatingUploadWorker;

public final class RatingUploadWorkerFactory implements WorkerCreator {
    public final ServiceFactory component;

    public RatingUploadWorkerFactory(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override // unnamed.WorkerCreator
    public final WorkerBase create(Context context, WorkerParameters parameters) {
        // The repository is fetched from the provider on every create call, so each worker gets
        // whatever instance the provider returns.
        return new RatingUploadWorker(context, parameters, (RatingRepository) this.component.container.ratingRepositoryProvider.get());
    }
}
