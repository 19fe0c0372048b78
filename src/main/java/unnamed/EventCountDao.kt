package unnamed

/**
 * Room DAO of UsageTrackingDatabase; no caller in the build uses a member yet.
 */
interface EventCountDao
