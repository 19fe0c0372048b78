package unnamed

/**
 * Room DAO of OfflineTilesDatabase; members are added with their callers (MapTileDownloadWorker).
 */
interface RegionDao {
    /** The region row with this id, or null when none matches. */
    suspend fun getRegion(id: Long): Region?
}
