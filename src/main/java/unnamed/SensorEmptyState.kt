package unnamed

/** What the sensor settings screen shows when it lists no sensor. */
interface SensorEmptyState
