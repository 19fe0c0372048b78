/*
 * Gathers current user settings, map appearance, tour-type filters, body measurements, stored
 * Bluetooth devices and camera permission, and renders them as "key: value" lines. The lines form
 * one text block, returned as a single section titled App. All values are read first, several
 * through suspending flow calls, and only then formatted. Nullable lookups print as the text null
 * rather than being left out, so every key except the per-device Bluetooth lines always appears.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class DebugInfoProvider(
    private val context: Context,
    private val bluetoothDeviceSource: SyncRepository3,
    private val bodyMeasurementSource: DragHandler,
    private val settingsSource: ActivityRepository2,
    private val settingsStore: AnalyticsTracker,
    private val appSettings: PositionSource,
    private val tourFilterRepository: RecentTourTypeRepository,
    private val startPageProvider: StartPageProvider,
) : DebugInfoBuilder {
    override suspend fun buildDebugInfo(request: ExportRequest2): List<SummarySection> {
        // first() suspends until the start-page flow emits, and throws NoSuchElementException if
        // that flow completes without a value. The firstOrNull calls below yield null in that case
        // instead.
        val startPage = startPageProvider.getStartPageFlow().first()
        val liveTrackingEnabled = appSettings.getLiveTracking().state.value
        val statisticsVisible = settingsStore.getStatisticsVisible().state.value
        val keepDisplayOn = settingsStore.getKeepDisplayOn().state.value
        val offTrackAlert = settingsStore.getOffTrackAlert().state.value
        val offTrackAlertSettings = settingsStore.getOffTrackAlertSettings().state.value
        val locationProvider = appSettings.getLocationProvider().state.value
        val userPosition = settingsStore.getUserPosition().value
        // These three keep the holder objects, and their value is read only later, while the
        // string is being built.
        val dontShowPoiSuggestionsAfterTracking = settingsStore.getDontShowPoiSuggestions()
        val openedGarminConnect = settingsStore.getOpenedGarminConnect()
        val useServerElevation = appSettings.getUseServerElevation()
        val defaultStartPage = settingsStore.getStartPage().state.value
        val measurementSystem = settingsStore.getMeasurementSystem().state.value

        val mapAppearance =
            settingsSource.getProcessingOwner().firstOrNull()
        // With the safe call, a missing appearance gives a null scale factor, which is printed as
        // null.
        val mapScaleFactor = mapAppearance?.scaleFactor

        val currentSelectedTourType = appSettings.getSelectedTourType().firstOrNull()
        val recentlyUsed = tourFilterRepository.getRecentlyUsed()

        val bodyMeasurements = bodyMeasurementSource.getSource()
        val storedDevices = bluetoothDeviceSource.pullChanges()

        // The result is compared against PERMISSION_GRANTED, so any other result becomes false.
        val cameraPermissionGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA,
        ) == PackageManager.PERMISSION_GRANTED

        // Every line ends with a newline character, including the last one.
        val debugString = buildString {
            append("user-settings.automatic-photo-adding-mode: $startPage").append('\n')
            append("user-settings.live-tracking-enabled: $liveTrackingEnabled").append('\n')
            append("user-settings.statistics-visible: $statisticsVisible").append('\n')
            append("user-settings.keep-display-on: $keepDisplayOn").append('\n')
            append("user-settings.off-track-alert: $offTrackAlert").append('\n')
            append("user-settings.off-track-alert-settings: $offTrackAlertSettings").append('\n')
            append("user-settings.location-provider: $locationProvider").append('\n')
            append("user-settings.user-position: $userPosition").append('\n')
            append("user-settings.dont-show-poi-suggestions-after-tracking: ${dontShowPoiSuggestionsAfterTracking.value}").append('\n')
            append("user-settings.opened-garmin-connect: ${openedGarminConnect.value}").append('\n')
            append("user-settings.use-server-elevation: ${useServerElevation.value}").append('\n')
            append("user-settings.start-page: $defaultStartPage").append('\n')
            append("user-settings.measurement-system: ${measurementSystem.name}").append('\n')
            append("map-appearance.scale-factor: $mapScaleFactor").append('\n')
            append("user-filter.current-selected-tour-type: $currentSelectedTourType").append('\n')
            append("user-filter.recently-used: $recentlyUsed").append('\n')
            append("body-measurements.value: $bodyMeasurements").append('\n')
            // The device count is written first, followed by three indexed lines for each device.
            // With no stored devices, only the line with count 0 appears. For example, two devices
            // produce entries with indices [0] and [1].
            append("bluetooth.stored-devices: ${storedDevices.size}").append('\n')
            storedDevices.forEachIndexed { index, bleDevice ->
                append("bluetooth.stored-devices[$index].name: ${bleDevice.name}").append('\n')
                append("bluetooth.stored-devices[$index].kind: ${bleDevice.kind}").append('\n')
                append("bluetooth.stored-devices[$index].address: ${bleDevice.address}").append('\n')
            }
            append("camera-permission: $cameraPermissionGranted").append('\n')
        }

        // Always returns exactly one section, and all of the content lives in its text.
        return listOf(SummarySection("App", debugString))
    }
}
