package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.brinefen.shared.maps.impl.offline.MapTileDownloadWorker;

// AppGraph's worker key 233 (as GeneralInfoWorkerFactory for 232). AppGraph has no provider for the download engine or the
// foreground state: one engine (its running status) serves all workers, over the graph's OfflineTilesDatabase, its
// region DAO and the map styles.
public final class MapTileDownloadWorkerFactory implements WorkerAssistedFactory<MapTileDownloadWorker> {
    public final ServiceFactory dependencies;
    public final DownloadClient downloadClient;

    public MapTileDownloadWorkerFactory(ServiceFactory serviceFactory) {
        this.dependencies = serviceFactory;
        this.downloadClient = serviceFactory.downloadClient();
    }

    @Override
    public final MapTileDownloadWorker create(Context appContext, WorkerParameters params) {
        AppGraph appGraph = this.dependencies.container;
        return new MapTileDownloadWorker(appContext, params, appGraph.createTileStatsDao(), appGraph.getOfflineRegionDao(), this.downloadClient, new ProcessForegroundProvider());
    }
}
