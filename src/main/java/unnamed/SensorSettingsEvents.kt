package unnamed

/** An event of the sensor settings screen. */
interface SensorSettingsEvents
