package unnamed

/** An action on the sensor cache. */
interface CacheAction
