// Written from their callers in OfflineMapPickerFragment (com.brinefen.tour.maps.ui.offline.picker, the main copy):
// the picker's view model (the catalogue's maps that cover the framed area), its binding and injector, the download of
// a picked area (DownloadRepository: queued in OfflineTilesDatabase for MapTileDownloadWorker, as OfflineMapStore
// queues an update) and the naming dialog's listeners.
package unnamed

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.common.ui.view.OfflineMapAreaPicker
import com.brinefen.tour.maps.ui.offline.picker.OfflineMapPickerFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A screen that hands its state on (the picker's is an empty list). */
interface StateFlowOwner {
    fun observeState(): StateFlow<List<Any>>
}

/** The map settings the picker reads: the catalogue's maps and the selected one. */
typealias MapSettings = MapStyleRepository

/** The views of fragment_pick_map the fragment keeps (the app bar and toolbar are looked up, not kept). */
class OfflineMapPickerBinding(
    val root: ConstraintLayout,
    val cancelButton: Button,
    val confirmButton: Button,
    val overlay: View,
    val hintText: TextView,
    val composeView: ComposeView,
    val picker: OfflineMapAreaPicker,
)

interface OfflineMapPickerInjector {
    fun inject(fragment: OfflineMapPickerFragment)
}

/** A map's name in the picker's choice. */
val MapStyle.displayName: String get() = name

/** The catalogue's maps that can be stored offline (a tile URL) and cover [bounds]; no file gives a size, so none. */
class OfflineMapPickerViewModel(private val styles: MapStyleRepository) : ViewModel() {
    suspend fun findMapsInArea(bounds: AreaBounds): Map<MapStyle, Long?> =
        styles.getUserFlow().value.filter { it.url != null && it.covers(bounds) }.associateWith { null }

    /** A map without a coverage covers every area; else one of its areas' points' box overlaps [bounds]. */
    private fun MapStyle.covers(bounds: AreaBounds) = coverage.isNullOrEmpty() || coverage.any { area ->
        area.points.isNotEmpty() && area.points.minOf { it.first } <= bounds.latNorth && area.points.maxOf { it.first } >= bounds.latSouth &&
            area.points.minOf { it.second } <= bounds.longEast && area.points.maxOf { it.second } >= bounds.longWest
    }
}

/** Offline maps are PRO: a paid user's area is queued (its name, map style, bounds) and the download work enqueued. */
class DownloadRepository(private val store: OfflineMapStore, private val queue: RegionDownloadQueue, private val billing: BillingDelegate) {
    fun canDownload() = billing.isPaid.value

    suspend fun download(name: String, styleId: String, bounds: AreaBounds): Result<Long> = runCatching {
        queue.add(name, styleId, bounds).also { store.enqueue() }
    }.onFailure { if (it is CancellationException) throw it }
}

/** Sizes in bytes, kB, MB or GB, one decimal above bytes. */
object FileSizeFormat {
    fun format(bytes: Long): String {
        var size = bytes.toDouble()
        for (unit in listOf("B", "kB", "MB")) {
            if (size < 1024) return if (unit == "B") "$bytes B" else String.format("%.1f %s", size, unit)
            size /= 1024
        }
        return String.format("%.1f GB", size)
    }
}

/** The picker's buttons: [mode] 0 closes it, 1 searches the framed area's maps and asks for the area's name. */
class PickerClickLambda(private val fragment: OfflineMapPickerFragment, private val mode: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode.toInt() == 0) close(fragment) else fragment.lifecycleScope.launch { fragment.loadAreaMaps() }
    }
}

private fun close(fragment: OfflineMapPickerFragment) = fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()

/** The create button is enabled while a name is entered. */
class DialogButtonWatcher(private val dialog: AlertDialog, private val mode: Byte) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !s.isNullOrBlank()
    }
}

/** The naming dialog's cancel: the keyboard goes with it. */
class NameDialogCancelListener(private val editText: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        editText.context.getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(editText.windowToken, 0)
        dialog.dismiss()
    }
}

/**
 * The naming dialog's create: the checked map (the only one where one was found) is downloaded for [bounds] under the
 * entered name and the picker closes; an unpaid user gets the purchase instead; a failure shows its message.
 */
class MapSelectListener(
    private val maps: Map<MapStyle, Long?>,
    private val radioGroup: RadioGroup,
    private val fragment: OfflineMapPickerFragment,
    private val editText: EditText,
    private val bounds: AreaBounds,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val map = if (maps.size > 1) radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)?.tag as MapStyle? else maps.keys.firstOrNull()
        val name = editText.text.toString().trim()
        if (map == null) return
        if (!fragment.downloadRepository.canDownload()) {
            (fragment.requireActivity() as MainActivity).billingNavigationDelegate.openPurchase(PurchaseTrackingOptions("offline_maps", "offline_map_picker"))
            return
        }
        fragment.lifecycleScope.launch {
            fragment.downloadRepository.download(name, map.id, bounds)
                .onSuccess { close(fragment) }
                .onFailure { Toast.makeText(fragment.requireContext(), it.message ?: it.toString(), Toast.LENGTH_LONG).show() }
        }
    }
}
