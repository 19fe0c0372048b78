package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.brinefen.tour.tour.impl.worker.TourUploadWorker;

/** Builds TourUploadWorker (worker map key 244) with the graph's tour repository (id 63), which uploads the own tours. */
public final class TourUploadWorkerFactory implements WorkerAssistedFactory<TourUploadWorker> {
    public final ServiceFactory component;

    public TourUploadWorkerFactory(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final TourUploadWorker create(Context context, WorkerParameters parameters) {
        return new TourUploadWorker(context, parameters, (TourRepository) this.component.container.tourRepositoryProvider.get());
    }
}
