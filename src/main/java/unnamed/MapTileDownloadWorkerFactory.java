package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.brinefen.shared.maps.impl.offline.MapTileDownloadWorker;

public final class MapTileDownloadWorkerFactory implements ListenableWorkerFactory {
    public final ServiceFactory dependencies;

    public MapTileDownloadWorkerFactory(ServiceFactory serviceFactory) {
        this.dependencies = serviceFactory;
    }

    @Override
    public final BaseWorker createWorker(Context appContext, WorkerParameters params) {
        AppGraph appGraph = this.dependencies.container;
        return new MapTileDownloadWorker(appContext, params, appGraph.getOfflineTilesDao(), appGraph.getOfflineTileMetaDao(), (DownloadClient) appGraph.downloadClientProvider.get(), new InstanceHolder((byte) 25));
    }
}
