/*
 * Builds a sensor and recording settings screen. In onViewCreated it fills headers and rows from
 * the view model's preferences, settings and entitlements. Those values are read through
 * flow.value once, when the view is created. Every row's click handler forwards to a view model
 * method. Lists of device items, service items and sensor states are bound by coroutines started
 * through launchOnLifecycle at STARTED. A further collector passes view model events to
 * handleSensorsEvent.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SensorsFragment @Inject constructor() : Hilt_SensorsFragment(R.layout.fragment_sensors) {
    /**
     * Scoped to this fragment by viewModels(). Every click handler, switch callback and collector
     * below reads from or calls into this one instance.
     */
    private val viewModel: SensorViewModel by viewModels()
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. Permission results go to PermissionResultCallback, which holds this
     * fragment.
     */
    private val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this)
    )

    /**
     * Hilt fills these lateinit fields when the fragment attaches, so they can be read from
     * onViewCreated onward.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var navigator: AuthenticationArgsHandler

    override fun onStart() {
        super.onStart()
        // Setting the title in onStart reapplies it each time the fragment becomes visible again,
        // not only on first creation.
        ToolbarTitles.setTitle(this, ResourceRef2(R.string.user_menu_sensor_recordings))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is kept only as a local. Later code reaches it only through the closures and
        // collectors created in this block.
        val binding = FragmentSensorsBinding.bind(view)
        with(binding) {
            TextHelpers.setText(optionHeader.title, ResourceRef2(2132019780))
            val optionTitle = ResourceRef2(2132019962)
            // The value label comes from the recording option that is current when the view is
            // built.
            val optionValue = ResourceRef2(viewModel.preferences.recordingOption().flow.value.labelRes())
            optionRow.bindValueRow(RowModel(optionTitle, null, true, optionValue, false))
            optionRow.container.setOnClickListener { viewModel.onRecordingOptionClick() }

            TextHelpers.setText(infoHeader.title, ResourceRef2(2132019890))
            val infoTitle = ResourceRef2(2132019834)
            dpToPx(16f)
            infoRow.icon.setIcon(null)
            infoRow.icon.visibility = View.GONE
            TextHelpers.setText(infoRow.title, infoTitle)
            infoRow.chevron.visibility = View.GONE
            infoRow.container.setOnClickListener { viewModel.onInfoClick() }

            TextHelpers.setText(appsHeader.title, ResourceRef2(2132019310))
            val appsTitle = ResourceRef2(2132019465)
            dpToPx(16f)
            appsRow.icon.setIcon(null)
            appsRow.icon.visibility = View.GONE
            TextHelpers.setText(appsRow.title, appsTitle)
            appsRow.chevron.visibility = View.GONE
            appsRow.container.setOnClickListener { viewModel.onAppsClick() }

            deviceList.adapter = SettingsAdapter()
            // Item animations are turned off, so rebinding the list with new items does not
            // animate the changes.
            deviceList.itemAnimator = null

            TextHelpers.setText(lockedSettingHeader.title, ResourceRef2(2132019645))
            val lockedSettingTitle = ResourceRef2(2132019644)
            // Decides below whether the lock icon is shown on the locked-setting row.
            val unlocked = viewModel.access.entitlements().isUnlocked()
            val lockedSettingEnabled = viewModel.preferences.lockedSetting().flow.value
            lockedSettingRow.divider.visibility = View.GONE
            lockedSettingRow.icon.setIcon(null)
            lockedSettingRow.icon.visibility = View.GONE
            TextHelpers.setText(lockedSettingRow.title, lockedSettingTitle)
            TextHelpers.setText(lockedSettingRow.subtitle, null)
            lockedSettingRow.subtitle.visibility = View.GONE
            lockedSettingRow.lockIcon.visibility = if (!unlocked) View.VISIBLE else View.GONE
            // The checked state is set before the listener is attached at the switch, so this
            // initial value does not call onLockedSettingChanged.
            lockedSettingRow.switchView.isChecked = lockedSettingEnabled
            // Tapping anywhere on the row toggles the switch. That fires the checked-change
            // listener, so row taps and switch taps take the same path.
            lockedSettingRow.root.setOnClickListener {
                lockedSettingRow.switchView.toggle()
            }
            // Passes the new value together with lockIcon.isShown. isShown is true only when the
            // icon and all its ancestors are visible, which here means the entitlement was not
            // unlocked.
            lockedSettingRow.switchView.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onLockedSettingChanged(isChecked, lockedSettingRow.lockIcon.isShown)
            }

            TextHelpers.setText(statusHeader.title, ResourceRef2(2132018001))
            val statusTitle = ResourceRef2(2132018266)
            // A boolean status setting picks one of two value labels.
            val statusValue = if (viewModel.settings.status().flow.value) {
                ResourceRef2(2132018236)
            } else {
                ResourceRef2(2132018233)
            }
            statusRow.bindValueRow(RowModel(statusTitle, null, true, statusValue, false))
            statusRow.container.setOnClickListener { viewModel.onStatusClick() }

            TextHelpers.setText(sensorsHeader.title, ResourceRef2(2132019837))
            val heartRate = SensorType.HeartRate
            val heartRateTitle = ResourceRef2(heartRate.nameRes())
            RowModel(heartRateTitle, null, true, null, false)
            heartRateRow.icon.setIcon(null)
            heartRateRow.icon.visibility = View.GONE
            setTextAndVisibility(heartRateRow.title, heartRateTitle)
            heartRateRow.subtitle.visibility = View.GONE
            setTextAndVisibility(heartRateRow.subtitle, null)
            val cadence = SensorType.Cadence
            cadenceRow.bindRow(RowModel(ResourceRef2(cadence.nameRes()), null, false, null, false))
            val power = SensorType.Power
            powerRow.bindRow(RowModel(ResourceRef2(power.nameRes()), null, false, null, false))
            val shimanoDi2 = SensorType.ShimanoDi2
            shimanoDi2Row.bindRow(RowModel(ResourceRef2(shimanoDi2.nameRes()), null, false, null, false))
            val sensorStates = viewModel.sensorStates
            // Each emitted list of sensor states is passed to showSensorStates. Collection runs in
            // a coroutine tied to the STARTED state given here.
            launchOnLifecycle(Lifecycle.State.STARTED) {
                sensorStates.collect { states -> showSensorStates(states) }
            }
            // Each sensor row opens the screen of its own sensor type.
            for ((row, type) in listOf(
                    heartRateRow.root to heartRate,
                    cadenceRow.container to cadence,
                    powerRow.container to power,
                    shimanoDi2Row.container to shimanoDi2
            )) {
                // The heart-rate entry attaches to its root view, while the other three attach to
                // their container views. Each handler sends its own SensorType.
                row.setOnClickListener { viewModel.onSensorClick(type) }
            }

            moreSensorsRow.bindRow(RowModel(ResourceRef2(2132019603), null, false, null, false))
            moreSensorsRow.container.setOnClickListener { viewModel.onMoreSensorsClick() }

            actionRow.bindActionRow(RowModel(ResourceRef2(2132019969), null, false, null, false))
            actionRow.container.setOnClickListener { viewModel.onActionClick() }

            TextHelpers.setText(locationHeader.title, ResourceRef2(2132019586))
            val fusedTitle = ResourceRef2(2132019839)
            // The fused switch starts checked only when the stored location provider equals
            // LocationSource.Fused.
            val fused = viewModel.preferences.locationProvider().flow.value == LocationSource.Fused
            locationList.adapter = SettingsAdapter(SwitchItem(fusedTitle, null, null, fused) { checked ->
                viewModel.setFusedLocation(checked)
            })
            locationList.itemAnimator = null

            serviceList.adapter = SettingsAdapter()
            serviceList.itemAnimator = null

            TextHelpers.setText(extraHeader.title, ResourceRef2(2132018010))
            val extraTitle = ResourceRef2(2132018010)
            val extraEnabled = viewModel.preferences.extraOption().flow.value
            extraList.adapter = SettingsAdapter(SwitchItem(extraTitle, null, null, extraEnabled) { checked ->
                viewModel.setExtraOption(checked)
            })
            extraList.itemAnimator = null

            // A function reference to resetAssistedGps is passed, so tapping the action calls the
            // view model's reset.
            gpsActionsList.adapter = SettingsAdapter(ActionItem(ResourceRef2(2132019843), ::resetAssistedGps))
            gpsActionsList.itemAnimator = null

            val deviceItems = viewModel.deviceItems
            launchOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the items shown in deviceList through bindItems.
                deviceItems.collect { items -> bindItems(deviceList, items) }
            }
            val serviceItems = viewModel.serviceItems
            launchOnLifecycle(Lifecycle.State.STARTED) {
                // Same pattern as the device list, applied to serviceList.
                serviceItems.collect { items -> bindItems(serviceList, items) }
            }
            val events = viewModel.events
            launchOnLifecycle(Lifecycle.State.STARTED) {
                // One-off view model events are routed to handleSensorsEvent while the collector
                // runs.
                events.collect { event -> handleSensorsEvent(event) }
            }
        }
        if (appConfig.environment == AppEnvironment.Production) return
    }

    /**
     * Wraps the view model call so a plain function reference can be handed to ActionItem.
     */
    private fun resetAssistedGps() {
        viewModel.resetAssistedGps()
    }
}
