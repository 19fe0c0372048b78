package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of OfflineTilesDatabase for the RegionContent rows (per-region download sizes and
 * progress); its member is written from its caller, MapTileDownloadWorker.
 */
interface TileStatsDao {
    /** Each region's download state, again on every change of RegionContent. */
    fun observeAll(): Flow<List<RegionDownloadState>>
}

/** A region's download: [status] its parts still open, [errorCode] its failed parts (both 0 when it is complete). */
data class RegionDownloadState(val id: Long, val status: Int, val errorCode: Int)
