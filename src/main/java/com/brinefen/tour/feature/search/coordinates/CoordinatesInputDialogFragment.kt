/*
 * Shows a coordinate-entry dialog whose reactions to the view model are driven by flows. Each
 * nested collector class wraps one flow and, once its collect is called from a coroutine, applies
 * every emitted value to the UI. StateCollector turns one-off events into dialog actions:
 * dismissing, dropping focus, parsing clipboard text into the view model, showing a snackbar or
 * confirmation dialog, and passing the result back to the previous navigation entry. The three
 * visibility collectors each toggle one view of a shared CoordinatesViews binding.
 */
package com.brinefen.tour.feature.search.coordinates

import android.content.ClipboardManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.feature.search.coordinates.CoordinatesInputViewModel.Event
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import coordinates.CoordinatesParser
import databinding.CoordinatesViews
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.hideKeyboard

/**
 * A dialog fragment that allows the user to input and view geographical coordinates in different formats
 * (Decimal Degrees and Degrees-Minutes-Seconds).
 */
class CoordinatesInputDialogFragment : DialogFragment() {
    /**
     * Holds the fragment itself to reach its view model, navigation controller and dismiss;
     * inputFields are the text fields that ClearFocus and the confirmation dialog act on.
     */
    private class StateCollector(
        private val events: Flow<Event>,
        private val inputFields: List<TextInputEditText>,
        private val clipboardManager: ClipboardManager,
        private val view: View,
        private val fragment: CoordinatesInputDialogFragment,
    ) {
        suspend fun collect() {
            // collectLatest cancels the handling of an event once a newer one arrives, so work
            // that must finish is launched in viewModelScope rather than run in this block.
            events.collectLatest { event ->
                when (event) {
                    Event.Close -> fragment.dismiss()

                    // Each field hides the keyboard before losing focus.
                    Event.ClearFocus -> inputFields.forEach {
                        it.hideKeyboard()
                        it.clearFocus()
                    }

                    Event.PasteFromClipboard -> {
                        // Only the first clip item is read; with no clip, no item or no text,
                        // return@collectLatest ends this event without touching the view model.
                        val text = clipboardManager.primaryClip?.getItemAt(0)?.text ?: return@collectLatest
                        val viewModel = fragment.viewModel
                        val value = text.toString()
                        // Parse the pasted text and hand the result to the view model
                        val coordinates = CoordinatesParser.parse(value)
                        // Launched in viewModelScope, so the update is not cancelled by a later
                        // event or by this collector stopping.
                        viewModel.viewModelScope.launch {
                            viewModel.updateCoordinates(coordinates)
                        }
                    }

                    Event.ShowSnackbar -> Snackbar.make(
                        view,
                        view.resources.getText(R.string.error_coordinates_format),
                        Snackbar.LENGTH_SHORT,
                    ).show()

                    is Event.ShowConfirmation -> MaterialAlertDialogBuilder(view.context)
                        .setTitle(R.string.title_existing_waypoint)
                        .setMessage(R.string.message_existing_waypoint)
                        .setOnCancelListener {
                            // Dismissing the alert without a button only clears focus; confirm is
                            // not called and the coordinates are left as they are.
                            inputFields.forEach { it.clearFocus() }
                        }
                        .setPositiveButton(R.string.action_continue) { _, _ ->
                            inputFields.forEach { it.clearFocus() }
                            // Only this button forwards the event's value to confirm.
                            fragment.viewModel.confirm(event.value)
                        }
                        .setNegativeButton(R.string.action_cancel) { _, _ ->
                            val viewModel = fragment.viewModel
                            // Cancel resets the coordinates, launched in viewModelScope like the
                            // paste update.
                            viewModel.viewModelScope.launch {
                                viewModel.resetCoordinates()
                            }
                        }
                        .show()

                    is Event.Done -> {
                        // Stores the value under the "coordinates" key of the previous back-stack
                        // entry's saved state so that destination can read it; with no previous
                        // entry the safe calls skip the write, and the dialog is dismissed either
                        // way.
                        fragment.findNavController()
                            .previousBackStackEntry
                            ?.savedStateHandle?.set("coordinates", event.value)
                        fragment.dismiss()
                    }
                }
            }
        }
    }

    private class DmsVisibilityCollector(
        private val visible: Flow<Boolean>,
        private val views: CoordinatesViews,
    ) {
        suspend fun collect() {
            visible.collectLatest {
                // GONE rather than INVISIBLE, so a hidden group takes no layout space.
                views.dms.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private class DdVisibilityCollector(
        private val visible: Flow<Boolean>,
        private val views: CoordinatesViews,
    ) {
        suspend fun collect() {
            visible.collectLatest {
                // Same true/false mapping as the DMS collector, applied to the dd view.
                views.dd.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private class ClipboardVisibilityCollector(
        private val visible: Flow<Boolean>,
        private val views: CoordinatesViews,
    ) {
        suspend fun collect() {
            // Same mapping again for the clipboard view.
            visible.collectLatest { visible ->
                views.clipboard.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
