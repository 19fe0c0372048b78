// Written from their callers, the sensor screen (ConnectionStatusViewModel reads the connected devices and their readings
// from ScanState) and the recording (the track points' and the backup's heart rate, TrackPoint.heartRate and
// TrackpointEvent.heartRate, which no file fed): the connections to the stored sensors. Each stored device (DeviceRegistry)
// is connected while anyone listens, over the host's Bluetooth link (SensorLink; the stand-in StandInSensorStrap).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The host's Bluetooth link to a sensor: connected while collected; null once connected, then each reading. */
interface SensorLink {
    fun connect(device: BleDevice): Flow<SensorReading?>
}

/** The stored sensors' connections, one set per app graph: each connected device with its latest reading (null: none yet). */
@OptIn(ExperimentalCoroutinesApi::class)
class SensorConnections(private val store: SyncRepository3, private val link: SensorLink, scope: CoroutineScope) {
    val devices: StateFlow<Map<BleDevice, SensorReading?>> = storedDevices()
        .flatMapLatest { connect(it) }
        .stateIn(scope, SharingStarted.WhileSubscribed(), emptyMap())

    /**
     * The stored heart-rate sensor's heart rate in beats per minute, kept while collected; null while none is connected or
     * it measures none.
     */
    val heartRate: StateFlow<Int?> = devices
        .map { connected -> connected.entries.firstNotNullOfOrNull { (device, reading) -> (reading as? PrimaryReading)?.value?.takeIf { device.kind == SensorType.HeartRate } } }
        .stateIn(scope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), null)

    private fun storedDevices(): Flow<Set<BleDevice>> = callbackFlow {
        val listener = object : SyncRepository3.SyncListener {
            override fun onSynced() {
                trySend(store.getPendingKeys())
            }
        }
        store.setSession(listener)
        send(store.getPendingKeys())
        awaitClose { store.removeListener(listener) }
    }.distinctUntilChanged()

    /** Connects each device; one that drops the connection (or never makes it) is left out. */
    private fun connect(stored: Set<BleDevice>): Flow<Map<BleDevice, SensorReading?>> = channelFlow {
        val connected = MutableStateFlow(emptyMap<BleDevice, SensorReading?>())
        launch { connected.collect { send(it) } }
        for (device in stored) {
            launch {
                link.connect(device)
                    .onCompletion { connected.update { it - device } }
                    .collect { reading -> connected.update { it + (device to reading) } }
            }
        }
    }
}
