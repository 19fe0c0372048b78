package unnamed

/**
 * Room DAO of WeatherDatabase; no caller in the build uses a member yet.
 */
interface LocationWebcamDao
