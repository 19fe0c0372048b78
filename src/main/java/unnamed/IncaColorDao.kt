package unnamed

/**
 * Room DAO of RadarDatabase; no caller in the build uses a member yet.
 */
interface IncaColorDao
