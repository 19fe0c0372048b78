/*
 * Turns each coordinates-input event into a UI effect on the given dialog fragment and views. Most
 * branches act on views directly. Paste and confirmation hand work back to the fragment's view
 * model, and submit returns the entered coordinate to the parent fragment manager before closing
 * the dialog.
 */
package unnamed

import android.content.ClipboardManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoordinatesInputActions(
    private val scope: CoroutineScope,
    private val inputs: List<TextInputEditText>,
    private val clipboard: ClipboardManager,
    private val view: View,
    private val fragment: CoordinatesInputDialogFragment
) {
    fun handle(action: CoordinatesInputEvent) {
        when (action) {
            CoordinatesInputEvent.Dismiss -> {
                fragment.dismiss()
            }
            CoordinatesInputEvent.HideKeyboard -> {
                inputs.forEach {
                    AppUtils.hideKeyboard(it)
                    it.clearFocus()
                }
            }
            CoordinatesInputEvent.ShowMessage -> {
                Snackbar.make(
                    view,
                    view.resources.getText(R.string.title_coordinates_input_success),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            CoordinatesInputEvent.PasteFromClipboard -> {
                // Only the first clip item is read, and the paste ends here if there is no primary
                // clip or the item has no text.
                val text = clipboard.primaryClip
                    ?.getItemAt(0)
                    ?.text ?: return
                val viewModel = fragment.viewModel
                val latLng = CoordinateParser4.parse(text.toString())
                // onCoordinatesPasted runs in a coroutine launched in the view model's own scope,
                // not in the scope passed to this class.
                viewModel.viewModelScope.launch {
                    viewModel.onCoordinatesPasted(latLng)
                }
            }
            is CoordinatesInputEvent.ShowConfirmation -> {
                MaterialAlertDialogBuilder(view.context)
                    .setTitle(R.string.title_confirm)
                    .setMessage(R.string.desc_coordinates_defaults_set_confirm)
                    .setOnDismissListener {
                        // This runs however the prompt closes, including after either button, so
                        // no field keeps focus behind it.
                        inputs.forEach { it.clearFocus() }
                    }
                    .setPositiveButton(R.string.action_info_title) { _, _ ->
                        inputs.forEach { AppUtils.hideKeyboard(it) }
                        // The original event, with its data, is handed back to the view model.
                        // Cancelling instead dismisses the whole input dialog, not just this
                        // prompt.
                        fragment.viewModel.confirm(action)
                    }
                    .setNegativeButton(R.string.action_cancel) { _, _ ->
                        fragment.dismiss()
                    }
                    .show()
            }
            is CoordinatesInputEvent.Submit -> {
                val result = CoordinatesInputDialogFragment.CoordinatesInputResult(
                    action.coordinate.latitude,
                    action.coordinate.longitude,
                    action.label
                )
                val bundle = bundleOf("CoordinatesInputDialogFragmentResult" to result)
                // The result is posted under the same key used inside the bundle, so a listener on
                // the parent manager for that key receives it, and it is posted before the dialog
                // is dismissed.
                fragment.parentFragmentManager.setFragmentResult("CoordinatesInputDialogFragmentResult", bundle)
                fragment.dismiss()
            }
        }
    }
}
