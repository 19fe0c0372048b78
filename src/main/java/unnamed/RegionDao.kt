package unnamed

/**
 * Room DAO of OfflineTilesDatabase; no caller in the build uses a member yet.
 */
interface RegionDao
