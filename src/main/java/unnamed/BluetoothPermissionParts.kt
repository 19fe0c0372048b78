// Written from their callers, BluetoothPermissionFragment and ConnectionStatusViewModel (the sensor screen that the tracking
// settings' sensor rows open, SensorsFragment's onSensorClick): the screen's state, its device rows and prompt, the scan
// that joins the devices found (BleScanner) with those stored (DeviceRegistry, through ItemFilterCollector), the readings'
// units, and the screen itself (a plain Compose list: the prompt, then each device; a tap stores or drops the device).
// Assumed, as no file shows them: the readings' units (bpm, rpm, W) and the screen's layout.
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

/** What the sensor screen shows: the devices (stored first), the prompt when there are none, and where its input goes. */
class SensorListState(
    val devices: List<ItemToggle>,
    val prompt: PromptModel?,
    val eventSink: (Any) -> Unit,
    val onPermissionResult: (Boolean) -> Unit,
)

/** One device row; a tap on it stores the device for its sensor kind, or drops it when it is stored. */
data class ItemToggle(val name: String, val address: String, val icon: Int, val isSaved: Boolean, val connected: Boolean, val details: String?)

class PromptModel(val icon: Int, val title: Int, val message: Int, val scanning: Boolean, val action: PromptAction?)

/** A prompt's action, with its button's text. */
enum class PromptAction(val label: Int) {
    OpenApplicationSettings(com.brinefen.tour.R.string.button_open_settings),
    EnableBluetooth(com.brinefen.tour.R.string.button_enable_bluetooth),
}

/** One scan's picture: the devices found and stored for a kind, the connected ones' readings, whether Bluetooth is on. */
class ScanState(
    val foundDevices: List<BleDevice> = emptyList(),
    val savedDevices: List<BleDevice> = emptyList(),
    val connectedAddresses: Set<String> = emptySet(),
    val readings: Map<String, SensorReading> = emptyMap(),
    val bluetoothEnabled: Boolean = false,
)

sealed class SensorReading
class PrimaryReading(val value: Int) : SensorReading()
class SecondaryReading(val value: Int) : SensorReading()
class CombinedReading(val value: Int, val secondaryValue: Int?) : SensorReading()

fun sensorIconRes(mode: SensorType): Int = android.R.drawable.stat_sys_data_bluetooth

fun sensorTitleRes(mode: SensorType): Int = mode.nameRes()

/** The host's Bluetooth scan: whether Bluetooth is on and the devices of a kind in reach. */
interface BleScanner {
    fun isEnabled(): Boolean
    fun scan(kind: SensorType): Flow<List<BleDevice>>
}

class DeviceBattery(val address: String, val batteryLevel: Int?)

/** The battery levels the connected devices report. */
interface BluetoothStatusReader {
    fun getDevices(): StateFlow<List<DeviceBattery>>
}

/**
 * The devices of a kind: those found by the scan, beside those stored, which follow the store's changes; the stored ones
 * connected (SensorConnections) with their readings.
 */
class SensorScanRepository(private val store: SyncRepository3, private val scanner: BleScanner, private val connections: SensorConnections) {
    fun observeDevices(mode: SensorType): Flow<ScanState> =
        combine(callbackFlow { ItemFilterCollector(store, mode).start(this); awaitClose() }, scanner.scan(mode), connections.devices) { saved, found, connected ->
            val ofKind = connected.filterKeys { it.kind == mode }
            ScanState(found, saved, ofKind.keys.mapTo(HashSet()) { it.address },
                ofKind.entries.mapNotNull { (device, reading) -> reading?.let { device.address to it } }.toMap(), scanner.isEnabled())
        }
}

class ReadingText(private val text: String) {
    fun asString() = text
}

/** The readings' units: heart rate, cadence, power. */
class SensorUnits {
    fun formatPrimary(value: Int) = ReadingText("$value bpm")
    fun formatSecondary(value: Int) = ReadingText("$value rpm")
    fun formatCombined(value: Int) = ReadingText("$value W")
}

class SensorUnitsSource {
    private val units = MutableStateFlow(SensorUnits())
    fun getPermissions(): StateFlow<SensorUnits> = units
}

@Composable
internal fun BluetoothPermissionScreen(viewModel: ConnectionStatusViewModel) {
    val state = viewModel.state.collectAsState().value as? SensorListState ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        state.prompt?.let { prompt ->
            Text(stringResource(prompt.title))
            Text(stringResource(prompt.message))
            prompt.action?.let { action -> TextButton({ state.eventSink(action) }) { Text(stringResource(action.label)) } }
        }
        for (device in state.devices) {
            Column(Modifier.fillMaxWidth().clickable { state.eventSink(device) }.padding(vertical = 12.dp)) {
                Text(device.name)
                Text(if (device.isSaved) "\u2713 ${device.address}" else device.address)
                device.details?.let { Text(it) }
            }
        }
    }
}

/** The rationale before the system's request: the request follows a confirmation. */
internal fun BluetoothPermissionFragment.showPermissionRationale() {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(2132019743)
        .setMessage(messageResId)
        .setPositiveButton(2132017439) { _, _ -> permissionLauncher.launch(permissions.toTypedArray()) }
        .setNegativeButton(2132017443, null)
        .show()
}

/** A prompt's action: the app's settings (to allow the permission) or the system's request to turn Bluetooth on. */
internal fun BluetoothPermissionFragment.handlePromptAction(event: Any?) {
    when (event) {
        PromptAction.OpenApplicationSettings -> startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        )
        PromptAction.EnableBluetooth -> startActivity(Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }
}
