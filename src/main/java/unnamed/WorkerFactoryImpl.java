/*
 * Builds an ActivityGeoObjectRelationsWorker from the given context and parameters, with the track
 * repository from the service factory and the sync DAO from the app graph's database.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker;
import com.brinefen.shared.touren.impl.database.TourenDatabase;
import dagger.internal.Preconditions;

public final class WorkerFactoryImpl implements AssistedWorkerFactory {
    public final ServiceFactory container;

    public WorkerFactoryImpl(ServiceFactory container) {
        this.container = container;
    }

    @Override
    public final ActivityGeoObjectRelationsWorker create(Context context, WorkerParameters workerParams) {
        AppGraph appComponent = container.container;
        TrackRepository trackRepository = container.trackRepository();
        // The database is fetched from its provider on each create call. Dagger's Preconditions
        // throws if the DAO is null.
        TourenDatabase providerTourenDatabase = (TourenDatabase) appComponent.tourenDatabaseProvider.get();
        providerTourenDatabase.getClass();
        TimedEventSource geoObjectSyncActivityRefDao = providerTourenDatabase.geoObjectSyncActivityRefDao();
        Preconditions.checkNotNullFromProvides(geoObjectSyncActivityRefDao);
        return new ActivityGeoObjectRelationsWorker(context, workerParams, trackRepository, geoObjectSyncActivityRefDao);
    }
}
