package unnamed

/**
 * Room DAO of OfflineTilesDatabase for the RegionContent rows (per-region download sizes and
 * progress); no caller in the build uses a member yet.
 */
interface TileStatsDao
