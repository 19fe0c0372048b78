package unnamed

// Written from its caller (MapTileDownloadWorker): the outcome of one run of the offline map download.

import com.brinefen.shared.maps.impl.offline.DownloadItem

/** The regions whose download finished, and the items that failed and may be tried again. */
data class DownloadResult(
    val regionIds: Set<Long>,
    val failed: List<DownloadItem>,
)
