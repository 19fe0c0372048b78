// Written from their caller, SensorsFragment: the pieces of the tracking settings screen that no file holds. Its rows
// (sensors_row) are bound from a TextSpec, the row model the settings lists already use; its lists are the settings
// tab's SettingsItemAdapter with its switch and action rows; its events are shown as the first commit's dialogs for this
// screen show them (ReceiverDispatcher cases 12 and 14: the assisted-GPS reset and the server-elevation choice; the
// reset's commands as ActionObserver mode 10 sends them).
package unnamed

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import timber.log.Timber

typealias RowModel = TextSpec

private fun SensorsRowBinding.bind(model: RowModel, chevron: Boolean) {
    TextHelpers.setText(title, model.title)
    setTextAndVisibility(subtitle, model.value)
    icon.setIcon(model.icon)
    divider.isVisible = !model.firstInSection
    this.chevron.isVisible = chevron
    switchView.isVisible = false
    lockIcon.isVisible = false
}

/** A row that opens another screen. */
fun SensorsRowBinding.bindRow(model: RowModel) = bind(model, chevron = true)

/** A row that shows its setting's value; a tap lets the user choose another. */
fun SensorsRowBinding.bindValueRow(model: RowModel) = bind(model, chevron = false)

/** A row that runs an action. */
fun SensorsRowBinding.bindActionRow(model: RowModel) = bind(model, chevron = false)

fun ImageView.setIcon(icon: IconHolder?) {
    if (icon != null) setImageResource(icon.resId) else setImageDrawable(null)
}

fun SettingsAdapter(vararg items: SettingsItem) = SettingsItemAdapter(arrayOf(*items))

fun SwitchItem(title: UiText, subtitle: UiText?, icon: IconHolder?, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SwitchSettingItem(title, icon?.resId ?: 0, subtitle ?: OverlayTitle(null), checked, onCheckedChange)

fun ActionItem(title: UiText, onClick: () -> Unit) = ClickableSettingItem(title, onClick, 0)

fun SensorType.nameRes(): Int = when (this) {
    SensorType.HeartRate -> R.string.sensor_heart_rate
    SensorType.Cadence -> R.string.sensor_cadence
    SensorType.Power -> R.string.sensor_power
    SensorType.ShimanoDi2 -> R.string.sensor_shimano_di2
}

/** The heart-rate row names its paired sensor. */
fun FragmentSensorsBinding.showSensorStates(states: Map<SensorType, String>) {
    val name = states[SensorType.HeartRate]
    setTextAndVisibility(heartRateRow.subtitle, name?.let { OverlayTitle(it) })
}

fun bindItems(list: RecyclerView, items: List<SettingsItem>) {
    (list.adapter as SettingsItemAdapter).submit(items)
}

/** The labels of the server-elevation choice (SettingsItemsContinuation's row, ReceiverDispatcher case 14). */
fun RetentionPolicy2.labelRes(): Int = when (this) {
    RetentionPolicy2.Never -> 2132017307
    RetentionPolicy2.Ask -> 2132017308
    RetentionPolicy2.Always -> 2132017309
}

fun SensorsFragment.handleSensorsEvent(event: SensorsEvent) {
    when (event) {
        is SensorsEvent.ChooseServerElevation -> {
            val policies = RetentionPolicy2.entries
            MaterialAlertDialogBuilder(requireActivity(), 0)
                .setTitle(2132019845)
                .setItems(policies.map { getString(it.labelRes()) }.toTypedArray()) { _, which -> event.choose(policies[which]) }
                .show()
        }
        is SensorsEvent.ConfirmAssistedGpsReset ->
            MaterialAlertDialogBuilder(requireActivity(), 0)
                .setTitle(2132019843)
                .setMessage(2132018091)
                .setPositiveButton(2132017502) { _, _ -> event.done(resetAssistedGpsData()) }
                .setNegativeButton(2132017443, null)
                .show()
        is SensorsEvent.AssistedGpsReset -> Timber.i("Assisted GPS reset: ${event.success}")
        is SensorsEvent.OpenPurchase ->
            (requireActivity() as MainActivity).billingNavigationDelegate
                .openPurchase(PurchaseTrackingOptions(event.feature, "settings"))
        // The sensor screen opens over the settings, as the tracking settings do, for the sensor kind of its row.
        is SensorsEvent.OpenSensor -> (requireParentFragment() as com.brinefen.tour.settings.ui.SettingsFragment).replaceChildFragment(
            BluetoothPermissionFragment().apply { arguments = android.os.Bundle().apply { putString("sensorKind", event.type.name) } })
    }
}

/** Drops the GPS aiding data and asks for it anew; false where the location manager refuses. */
private fun SensorsFragment.resetAssistedGpsData(): Boolean = runCatching {
    requireContext().getSystemService(LocationManager::class.java)!!.run {
        val deleted = sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", null)
        val injected = sendExtraCommand(
            LocationManager.GPS_PROVIDER,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "force_psds_injection" else "force_xtra_injection",
            Bundle(0),
        )
        val timed = sendExtraCommand(LocationManager.GPS_PROVIDER, "force_time_injection", Bundle(0))
        deleted && injected && timed
    }
}.onFailure { Timber.w(it, "Assisted GPS reset failed") }.getOrDefault(false)

/** The screen's permission request (nearby Bluetooth devices); its answer is logged, the rows read the permission anew. */
class PermissionResultCallback(private val fragment: SensorsFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        Timber.i("Sensor permissions for ${fragment.javaClass.simpleName}: $result")
    }
}

/** The generated Hilt base of SensorsFragment, which the tree lacks, in its plainest form: injected on the first attach. */
abstract class Hilt_SensorsFragment(contentLayoutId: Int) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {
    private val components = lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.value.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        val first = !components.isInitialized()
        super.onAttach(context)
        if (first) (generatedComponent() as SensorsFragmentInjector).injectSensorsFragment(this as SensorsFragment)
    }
}

interface SensorsFragmentInjector {
    fun injectSensorsFragment(fragment: SensorsFragment)
}
