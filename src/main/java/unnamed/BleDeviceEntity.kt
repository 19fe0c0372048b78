/*
 * Serializable mirror of BleDevice that stores the kind as BleDeviceKind: the secondary
 * constructor and toDevice map the four SensorType values one-to-one in opposite directions and
 * copy name and address unchanged, so converting there and back keeps all three fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BleDeviceEntity(
    val kind: BleDeviceKind,
    val name: String,
    val address: String,
) {
    constructor(device: BleDevice) : this(
        when (device.kind) {
            SensorType.HeartRate -> BleDeviceKind.HEART_RATE
            SensorType.Cadence -> BleDeviceKind.CADENCE
            SensorType.Power -> BleDeviceKind.POWER
            SensorType.ShimanoDi2 -> BleDeviceKind.SHIMANO_DI2
        },
        device.name,
        device.address,
    )

    fun toDevice(): BleDevice = BleDevice(
        when (kind) {
            BleDeviceKind.HEART_RATE -> SensorType.HeartRate
            BleDeviceKind.CADENCE -> SensorType.Cadence
            BleDeviceKind.POWER -> SensorType.Power
            BleDeviceKind.SHIMANO_DI2 -> SensorType.ShimanoDi2
        },
        name,
        address,
    )
}
