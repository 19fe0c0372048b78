/*
 * Creates SyncWorker instances for WorkManager through Hilt's assisted worker factory. Each worker
 * receives the context and parameters WorkManager supplies plus the orchestrator obtained from the
 * stored ServiceFactory at creation time.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.brinefen.shared.touren.impl.sync.SyncWorker;

/** Builds SyncWorker (worker map key 243) with the sync of the user's data (ServiceFactory.syncOrchestrator()). */
public final class SyncWorkerFactory implements WorkerAssistedFactory<SyncWorker> {
    public final ServiceFactory component;

    public SyncWorkerFactory(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final SyncWorker create(Context context, WorkerParameters parameters) {
        return new SyncWorker(context, parameters, this.component.syncOrchestrator());
    }
}
