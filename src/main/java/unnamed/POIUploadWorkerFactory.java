package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.room.RoomDatabase;
import androidx.work.WorkerParameters;

import com.brinefen.tour.poi.impl.worker.POIUploadWorker;

/**
 * Builds POIUploadWorker (worker map key 234) with the sign-in, the POI sync on TourenDatabase's POI table and the
 * REST API's POIs, and the activity-POI matches on the same database; AppGraph has no field for either, so each worker
 * gets new ones.
 */
public final class POIUploadWorkerFactory implements WorkerAssistedFactory<POIUploadWorker> {
    public final ServiceFactory component;

    public POIUploadWorkerFactory(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final POIUploadWorker create(Context context, WorkerParameters parameters) {
        final RoomDatabase database = (RoomDatabase) this.component.container.tourenDatabaseProvider.get();
        final AuthenticationRepository session = this.component.container.authenticationRepository();
        return new POIUploadWorker(context, parameters, session,
                new PoiUploadRepository(database, this.component.api(PoiApi.class), session), new ActivityPoiMatches(database));
    }
}
