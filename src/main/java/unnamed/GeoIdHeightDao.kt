package unnamed

/**
 * Room DAO of GeoIdCorrectionDatabase (table geoid_height); no caller in the build uses a member yet.
 */
interface GeoIdHeightDao
