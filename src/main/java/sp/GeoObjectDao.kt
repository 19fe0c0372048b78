package sp

/**
 * Room DAO of TourenDatabase; no caller in the build uses a member yet.
 */
interface GeoObjectDao
