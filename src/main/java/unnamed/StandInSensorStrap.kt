// Stand-in for the host's Bluetooth LE radio and the heart-rate strap in its reach (a device, not rebuilt): Bluetooth is
// on, a scan for heart-rate sensors finds this one strap and none of any other kind; it reports no battery level, and
// nothing connects to it, so no reading arrives.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

object StandInSensorStrap : BleScanner, BluetoothStatusReader {
    const val NAME = "Heart rate strap"
    const val ADDRESS = "02:00:00:00:48:52"

    override fun isEnabled() = true

    override fun scan(kind: SensorType): Flow<List<BleDevice>> =
        flowOf(if (kind == SensorType.HeartRate) listOf(BleDevice(kind, NAME, ADDRESS)) else emptyList())

    override fun getDevices(): StateFlow<List<DeviceBattery>> = MutableStateFlow(emptyList())
}
