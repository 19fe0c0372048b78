package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.brinefen.tour.common.impl.worker.GeneralInfoWorker;

// Written from its caller (AppGraph's worker key 232, as RatingUploadWorkerFactory for 236): builds GeneralInfoWorker.
public final class GeneralInfoWorkerFactory implements WorkerAssistedFactory<GeneralInfoWorker> {
    // One store for all workers: each AppSettingsStore opens its own DataStore on the same file, which DataStore
    // allows only once per process. AppGraph has no provider for the store.
    public final AppSettingsStore store;

    public GeneralInfoWorkerFactory(ServiceFactory serviceFactory) {
        this.store = serviceFactory.appSettingsStore();
    }

    @Override
    public final GeneralInfoWorker create(Context context, WorkerParameters parameters) {
        return new GeneralInfoWorker(context, parameters, this.store);
    }
}
