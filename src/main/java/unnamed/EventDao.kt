package unnamed

/**
 * Room DAO of UsageTrackingDatabase's events table; no caller in the build uses a member yet.
 */
interface EventDao
