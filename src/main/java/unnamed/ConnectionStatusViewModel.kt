/*
 * Builds the device list state for a sensor screen of one SensorType by merging scanned and saved
 * devices, their readings, and battery levels from bluetoothStatus, using the value from
 * permissions as the reading formatter. The showBluetoothPrompt flag gates scanning and picks
 * which prompt shows when the list is empty. Row taps go through eventSink to toggleItem, which
 * writes through remoteDataSource.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.flowOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConnectionStatusViewModel(
    @Assisted private val mode: SensorType,
    private val context: Context,
    private val repository: SensorScanRepository,
    private val remoteDataSource: SyncRepository3,
    private val bluetoothStatus: BluetoothStatusReader,
    private val permissions: SensorUnitsSource,
) : BaseNode() {
    /**
     * Compose state, so writes from eventSink or onPermissionResult recompose uiState; false means
     * no scan flow is collected.
     */
    private val showBluetoothPrompt = mutableStateOf(false)

    val sensorType: SensorType get() = mode

    /** What the screen sends in: the permission's state, a device row's tap (saves or drops it), a prompt's action. */
    val eventSink: (Any) -> Unit = { event ->
        when (event) {
            is BluetoothPermissionChanged -> showBluetoothPrompt.value = event.granted
            is ItemToggle -> viewModelScope.launch { toggleItem(event) }
            is PromptAction -> viewModelScope.launch { sendEvent(event) }
        }
    }

    @Composable
    override fun uiState(): SensorListState {
        val permissionState = permissions.getPermissions().collectAsState()
        val bluetoothState = bluetoothStatus.getDevices().collectAsState()

        // Only scan once the prompt has been granted; until then expose an empty state
        val scanFlow = remember(showBluetoothPrompt.value) {
            if (showBluetoothPrompt.value) {
                repository.observeDevices(mode)
            } else {
                flowOf(ScanState())
            }
        }
        // Keying remember on the flag makes a new flow whenever it flips; the ScanState() initial
        // value gives empty lists before the first emission.
        val scanState = scanFlow.collectAsState(ScanState())

        val devices = remember(scanState.value, bluetoothState.value, permissionState.value) {
            // Saved devices come first and found devices with a saved address are dropped, so each
            // address gives one row: saved [A], found [A, B] gives rows A, B.
            val foundDevices = scanState.value.foundDevices.filterNot { found ->
                scanState.value.savedDevices.any { it.address == found.address }
            }
            (scanState.value.savedDevices + foundDevices).map { device ->
                val connected = scanState.value.connectedAddresses.contains(device.address)
                val name = device.name
                val address = device.address
                val icon = sensorIconRes(mode)
                val isSaved = scanState.value.savedDevices.any { it.address == device.address }
                // A stored reading is shown only while its address is in connectedAddresses.
                val reading = scanState.value.readings[device.address].takeIf { connected }
                // Battery is matched by address; no match leaves it null and omits the battery
                // text.
                val battery = bluetoothState.value.firstOrNull { it.address == device.address }?.batteryLevel
                val units = permissionState.value
                val readingText = if (reading != null) {
                    when (reading) {
                        is PrimaryReading -> units.formatPrimary(reading.value).asString()
                        is SecondaryReading -> units.formatSecondary(reading.value).asString()
                        is CombinedReading -> listOfNotNull(
                            units.formatCombined(reading.value).asString(),
                            reading.secondaryValue?.let { units.formatSecondary(it).asString() },
                        ).joinToString(", ")
                    }
                } else {
                    null
                }
                val batteryText = battery?.let { "${context.getString(2132018002)} $it%" }
                // With no reading and no battery the joined string is empty, so details becomes
                // null.
                val details = listOfNotNull(readingText, batteryText).joinToString(", ").takeIf { it.isNotEmpty() }
                ItemToggle(name, address, icon, isSaved, connected, details)
            }
        }

        val scan = scanState.value
        // Prompt checks run in order: no flag asks to open application settings, Bluetooth off
        // asks to enable it, otherwise a prompt with true and no action; any device row hides the
        // prompt.
        val promptModel = if (devices.isNotEmpty()) {
            null
        } else if (!showBluetoothPrompt.value) {
            PromptModel(sensorIconRes(mode), sensorTitleRes(mode), 2132018581, false, PromptAction.OpenApplicationSettings)
        } else if (!scan.bluetoothEnabled) {
            PromptModel(sensorIconRes(mode), 2132019386, 2132019385, false, PromptAction.EnableBluetooth)
        } else {
            PromptModel(
                sensorIconRes(mode),
                sensorTitleRes(mode),
                when (mode) {
                    SensorType.HeartRate -> 2132017768
                    else -> 2132017729
                },
                true,
                null,
            )
        }

        // Keyed on this, the same lambda instance is kept across recompositions.
        val onPermissionResult: (Boolean) -> Unit = remember(this) {
            { granted -> showBluetoothPrompt.value = granted }
        }

        return SensorListState(
            devices,
            promptModel,
            eventSink,
            onPermissionResult,
        )
    }

    /**
     * Looks for a pending key with the row's address and this mode; none found sends a new
     * BleDevice to syncChanges, otherwise the found key goes to pushChanges.
     */
    suspend fun toggleItem(item: ItemToggle) {

        val pending: BleDevice? = remoteDataSource.getPendingKeys().firstOrNull {
                key ->
            key.address == item.address
            && key.kind == mode
        }
        if (pending == null) {
            remoteDataSource.syncChanges(BleDevice(mode, item.name, item.address))
        } else {
            remoteDataSource.pushChanges(pending)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(mode: SensorType): ConnectionStatusViewModel
    }
}
