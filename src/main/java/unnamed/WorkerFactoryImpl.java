package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker;
import com.brinefen.shared.touren.impl.database.TourenDatabase;

/**
 * Builds ActivityGeoObjectRelationsWorker instances, pulling their dependencies from the app
 * graph.
 */
public final class WorkerFactoryImpl implements AssistedWorkerFactory {
    public final ServiceFactory container;

    public WorkerFactoryImpl(ServiceFactory container) {
        this.container = container;
    }

    @Override
    public final WorkerBase create(Context context, WorkerParameters workerParams) {
        AppGraph appComponent = container.container;
        TrackRepository trackRepository = (TrackRepository) appComponent.trackRepositoryProvider.get();
        TourenDatabase providerTourenDatabase = (TourenDatabase) appComponent.databaseProvider.get();
        providerTourenDatabase.getClass();
        TimedEventSource geoObjectSyncActivityRefDao = providerTourenDatabase.geoObjectSyncActivityRefDao();
        SharedUtils.checkProvided(geoObjectSyncActivityRefDao);
        return new ActivityGeoObjectRelationsWorker(context, workerParams, trackRepository, geoObjectSyncActivityRefDao);
    }
}
