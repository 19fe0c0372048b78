// Written from the first commit's settings dialogs (ReceiverDispatcher's modes 9 and 10 build them, DialogClickListener4's
// modes 8 and 7 handle a choice), which don't compile as parts of merged classes: the unit system and start page pickers
// that SettingsStateCollector's rows open. The start page choice's usage event is left out: its labels
// (SettingsViewModel.trackingValueOf) are in no file.
package unnamed

import com.brinefen.tour.settings.ui.SettingsFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Labels follow the entries' order, and a tapped index maps back to the entry at that position. */
fun SettingsFragment.selectSystemOfMeasurement() {
    val systems = MeasurementSystem.entries.toTypedArray()
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(2132019950)
        .setItems(systems.map { getLabelForType(it) }.toTypedArray()) { dialog, which ->
            viewModel.setMeasurementSystem(systems[which])
            dialog.dismiss()
        }
        .show()
}

fun SettingsFragment.selectPagePage() {
    val pages = StartPage.entries.toTypedArray()
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(2132019885)
        .setItems(pages.map { getLabelForKind(it) }.toTypedArray()) { dialog, which ->
            viewModel.setStartPage(pages[which])
            dialog.dismiss()
        }
        .show()
}
