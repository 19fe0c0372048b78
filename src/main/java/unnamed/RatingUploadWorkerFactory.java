package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.brinefen.tour.rating.impl.worker.RatingUploadWorker;

public final class RatingUploadWorkerFactory implements WorkerAssistedFactory<RatingUploadWorker> {
    public final ServiceFactory component;

    public RatingUploadWorkerFactory(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final RatingUploadWorker create(Context context, WorkerParameters parameters) {
        // The repository is fetched on every create call, so each worker gets whatever instance
        // ServiceFactory returns.
        return new RatingUploadWorker(context, parameters, this.component.ratingRepository());
    }
}
