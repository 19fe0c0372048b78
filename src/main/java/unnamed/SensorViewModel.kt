// Written from its caller, SensorsFragment (the tracking settings that the settings tab's tracking row opens, as the first
// commit's SettingsClickAction mode 6 does): the screen's view model over the recording settings that the tracking
// service's recorder reads (SensorSettings: the location provider and accuracy, the live tracking, the pause button, the
// server elevation) and the billing stand-in's paid plan, which unlocks the PRO setting (live tracking).
// Assumed, as no file shows them: which stored setting each of the screen's generic rows stands for (the recording option
// the server elevation, whose labels and picker the first commit gives this screen; the locked setting live tracking,
// the one PRO recording setting; the status the pause button; the extra option high-accuracy locations). The sensor rows
// name the stored sensors (DeviceRegistry).
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class SensorViewModel(
    private val recordingSettings: RecordingSettings,
    val access: SensorAccess,
    private val sensorStore: SyncRepository3,
) : ViewModel() {

    /** One stored setting as the screen reads it. */
    class Setting<T>(val flow: StateFlow<T>)

    inner class Preferences {
        fun recordingOption() = Setting(recordingSettings.useServerElevationFlow)
        fun lockedSetting() = Setting(recordingSettings.liveTrackingEnabledFlow)
        fun locationProvider() = Setting(recordingSettings.locationProviderFlow)
        fun extraOption() = Setting(
            recordingSettings.locationQualityFlow.map { it == LocationPriority.HighAccuracy }
                .stateIn(viewModelScope, SharingStarted.Eagerly, recordingSettings.locationQualityFlow.value == LocationPriority.HighAccuracy)
        )
    }

    inner class Settings {
        fun status() = Setting(recordingSettings.showPauseButtonFlow)
    }

    val preferences = Preferences()
    val settings = Settings()

    /** The stored sensors' names by type, as the sensor screen (BluetoothPermissionFragment) stores or drops them. */
    val sensorStates: StateFlow<Map<SensorType, String>> = callbackFlow {
        val listener = object : SyncRepository3.SyncListener {
            override fun onSynced() {
                trySend(sensorStore.getPendingKeys().associate { it.kind to it.name })
            }
        }
        sensorStore.setSession(listener)
        listener.onSynced()
        awaitClose { sensorStore.removeListener(listener) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
    val deviceItems: Flow<List<SettingsItem>> = MutableStateFlow(emptyList())
    val serviceItems: Flow<List<SettingsItem>> = MutableStateFlow(emptyList())

    private val eventChannel = Channel<SensorsEvent>(Channel.UNLIMITED)
    val events: Flow<SensorsEvent> = eventChannel.receiveAsFlow()

    fun onRecordingOptionClick() {
        eventChannel.trySend(SensorsEvent.ChooseServerElevation(recordingSettings::setUseServerElevation))
    }

    /** A locked setting switched on opens the purchase instead (the switch goes back); unlocked, it is stored. */
    fun onLockedSettingChanged(checked: Boolean, locked: Boolean) {
        if (checked && locked) {
            eventChannel.trySend(SensorsEvent.OpenPurchase("live_tracking"))
            return
        }
        recordingSettings.setLiveTrackingEnabled(checked)
    }

    fun onStatusClick() = recordingSettings.setShowPauseButton(!recordingSettings.showPauseButtonFlow.value)

    fun setFusedLocation(checked: Boolean) =
        recordingSettings.setLocationSource(if (checked) LocationSource.Fused else LocationSource.GpsLocation)

    fun setExtraOption(checked: Boolean) =
        recordingSettings.setLocationQuality(if (checked) LocationPriority.HighAccuracy else LocationPriority.BalancedPowerAccuracy)

    fun resetAssistedGps() {
        eventChannel.trySend(SensorsEvent.ConfirmAssistedGpsReset(::onAssistedGpsReset))
    }

    fun onAssistedGpsReset(success: Boolean) {
        viewModelScope.launch { eventChannel.send(SensorsEvent.AssistedGpsReset(success)) }
    }

    // The rows below open screens that are in no file of the tree (the info and apps pages).
    /** A sensor row opens its kind's sensor screen (BluetoothPermissionFragment). */
    fun onSensorClick(type: SensorType) {
        eventChannel.trySend(SensorsEvent.OpenSensor(type))
    }

    fun onInfoClick() = Timber.i("Sensor info: no screen in the build")
    fun onAppsClick() = Timber.i("Sensor apps: no screen in the build")
    fun onMoreSensorsClick() = Timber.i("More sensors: no screen in the build")
    fun onActionClick() = Timber.i("Sensor action: no screen in the build")
}

/** The PRO access the screen reads: unlocked for the paid plan. */
class SensorAccess(private val billing: BillingDelegate) {
    class Entitlements(private val paid: Boolean) {
        fun isUnlocked() = paid
    }

    fun entitlements() = Entitlements(billing.isPaid.value)
}

sealed class SensorsEvent {
    class ChooseServerElevation(val choose: (RetentionPolicy2) -> Unit) : SensorsEvent()
    class ConfirmAssistedGpsReset(val done: (Boolean) -> Unit) : SensorsEvent()
    data class AssistedGpsReset(val success: Boolean) : SensorsEvent()
    data class OpenPurchase(val feature: String) : SensorsEvent()
    data class OpenSensor(val type: SensorType) : SensorsEvent()
}
