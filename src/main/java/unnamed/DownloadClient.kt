package unnamed

// Written from its callers (MapTileDownloadWorker, and SuspendedCall, which resumes load): the offline map download
// engine the worker drives. OfflineTileDownloadClient is the program's one.

import com.brinefen.shared.maps.impl.offline.DownloadItem

interface DownloadClient {
    /** The queued downloads from [value] on. */
    suspend fun load(value: Long): Any?

    /** What is queued and not yet run, for the worker to see. */
    val downloadQueue: DownloadQueue

    /** The progress of the running download, for the foreground notification. */
    val status: DownloadStatus

    /** Takes the downloads that were queued (and those not finished before) as this run's items. */
    suspend fun triggerNewDownloads()

    fun getQueuedDownloads(): List<DownloadItem>

    /** Downloads the items' tiles; the regions whose download finished, and the items that failed. */
    suspend fun initiateRegionalDownload(items: List<DownloadItem>, isRetry: Boolean = false): DownloadResult
}
