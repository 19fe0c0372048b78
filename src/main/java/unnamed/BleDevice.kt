/*
 * Pairs a sensor kind with a device's name and address.
 */
package unnamed

data class BleDevice(
    val kind: SensorType,
    val name: String,
    val address: String,
)
