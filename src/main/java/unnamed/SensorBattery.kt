package unnamed

/**
 * Sensor battery state
 */
data class SensorBattery(val address: String, val name: String, val percent: Int)
