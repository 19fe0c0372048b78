// Stand-in for the host's Bluetooth LE radio and the heart-rate strap in its reach (a device, not rebuilt): Bluetooth is
// on, a scan for heart-rate sensors finds this one strap and none of any other kind. A connection to it (SensorLink)
// holds while it is collected and delivers the heart rate a test sets ([heartRate], none until set); while connected
// the strap reports the battery level a test sets ([batteryLevel], none until set). No other address connects.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

object StandInSensorStrap : BleScanner, BluetoothStatusReader, SensorLink {
    const val NAME = "Heart rate strap"
    const val ADDRESS = "02:00:00:00:48:52"

    /** The strap's heart rate in beats per minute (null: it measures none yet). */
    val heartRate = MutableStateFlow<Int?>(null)

    /** The strap's battery level in percent (null: it reports none); a connected strap reports it. */
    var batteryLevel: Int? = null
        set(value) {
            field = value
            updateBattery()
        }

    private var connected = false
        set(value) {
            field = value
            updateBattery()
        }

    private val batteries = MutableStateFlow<List<DeviceBattery>>(emptyList())

    private fun updateBattery() {
        batteries.value = if (connected) listOf(DeviceBattery(ADDRESS, batteryLevel)) else emptyList()
    }

    override fun isEnabled() = true

    override fun scan(kind: SensorType): Flow<List<BleDevice>> =
        flowOf(if (kind == SensorType.HeartRate) listOf(BleDevice(kind, NAME, ADDRESS)) else emptyList())

    override fun getDevices(): StateFlow<List<DeviceBattery>> = batteries

    override fun connect(device: BleDevice): Flow<SensorReading?> =
        if (device.address != ADDRESS) emptyFlow()
        else heartRate.map<Int?, SensorReading?> { bpm -> bpm?.let { PrimaryReading(it) } }
            .onStart { connected = true }
            .onCompletion { connected = false }
}
