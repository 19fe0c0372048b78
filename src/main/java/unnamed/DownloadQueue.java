package unnamed;

/** The downloads waiting to run; hasPendingDownloads is written from its caller, MapTileDownloadWorker (RegionDownloadQueue). */
public interface DownloadQueue {
    boolean hasPendingDownloads();
}
