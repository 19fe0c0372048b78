/*
 * Shows a dialog for entering coordinates and turns each state the view model emits into a UI
 * action: dismissing, clearing focus and the keyboard on the four input fields, pasting from the
 * clipboard, showing a parse-error snackbar, asking before edits are discarded, or sending the
 * final result. A result is posted to the parent fragment manager before the dialog closes. Three
 * boolean flows from the same view model control whether the clipboard button and the two input
 * sections are visible. Every collector is tied to the view lifecycle owner, so the handlers only
 * touch the binding while the view exists.
 */
package com.brinefen.tour.ui.coordinatesInput

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCoordinatesInputBinding
import extensions.hideKeyboard
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoordinatesInputDialogFragment : DialogFragment(R.layout.fragment_coordinates_input) {

    /**
     * The view model is scoped to this fragment, so its state outlives view recreation but not the
     * dialog.
     */
    private val viewModel by viewModels<CoordinatesInputViewModel>()

    private val binding by viewBinding(FragmentCoordinatesInputBinding::bind)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val inputFields = listOf(
            binding.inputLat,
            binding.inputLng,
            binding.inputDmsLat,
            binding.inputDmsLng,
        )

        // Each emitted state is handled once by the when below; every branch acts directly on the
        // UI or the view model.
        viewModel.state.launchAndCollectLatestIn(viewLifecycleOwner) { value ->
            when (value) {
                CoordinatesInputViewModel.CoordinatesInputState.Close -> {
                    dismiss()
                }
                CoordinatesInputViewModel.CoordinatesInputState.ClearFocus -> {
                    inputFields.forEach {
                        it.hideKeyboard()
                        it.clearFocus()
                    }
                }
                CoordinatesInputViewModel.CoordinatesInputState.PasteFromClipboard -> {
                    pasteFromClipboard(clipboard)
                }
                CoordinatesInputViewModel.CoordinatesInputState.ParseError -> {
                    Snackbar.make(v, v.resources.getText(R.string.message_failed_to_parse_coordiantes), Snackbar.LENGTH_SHORT).show()
                }
                is CoordinatesInputViewModel.CoordinatesInputState.ConfirmDiscard -> {
                    // Cancelling with back only clears focus and leaves the view model alone,
                    // while the two buttons each call back into it.
                    MaterialAlertDialogBuilder(v.context)
                        .setTitle(R.string.confirmation_title_change_coordinates_format)
                        .setMessage(R.string.confirmation_changes_get_lost)
                        .setOnCancelListener { inputFields.forEach { it.clearFocus() } }
                        .setNegativeButton(R.string.button_cancel) { _, _ ->
                            inputFields.forEach { it.clearFocus() }
                            // Cancel keeps the user's edits by re-applying the coordinates carried
                            // in the ConfirmDiscard state.
                            viewModel.applyCoordinates(value.coordinates)
                        }
                        .setPositiveButton(R.string.prompt_discard_confirm) { _, _ ->
                            viewModel.viewModelScope.launch { viewModel.discardChanges() }
                        }
                        .show()
                }
                is CoordinatesInputViewModel.CoordinatesInputState.Result -> {
                    // Only latitude and longitude are passed on to the caller.
                    val result = CoordinatesInputResult(value.coordinates.latitude, value.coordinates.longitude)
                    // A listener on the parent fragment manager must register for RESULT_KEY to
                    // receive this; the same string is also the bundle entry key.
                    parentFragmentManager.setFragmentResult(
                        RESULT_KEY,
                        bundleOf(RESULT_KEY to result)
                    )
                    // The dialog is dismissed only after the result is set, so the result is
                    // posted before the fragment goes away.
                    dismiss()
                }
            }
        }

        viewModel.clipboardAvailable.launchAndCollectLatestIn(viewLifecycleOwner) { visible ->
            binding.clipboard.isVisible = visible
        }

        // The decimal and DMS input sections are shown or hidden independently.
        viewModel.ddVisible.launchAndCollectLatestIn(viewLifecycleOwner) { visible ->
            binding.dd.isVisible = visible
        }
        viewModel.dmsVisible.launchAndCollectLatestIn(viewLifecycleOwner) { visible ->
            binding.dms.isVisible = visible
        }
    }

    private fun pasteFromClipboard(clipboard: ClipboardManager) {
        // Only the first clip item is read, and pasting silently does nothing when there is no
        // clip or the item holds no text.
        val item = clipboard.primaryClip?.getItemAt(0) ?: return
        val text = item.text ?: return
        // Parsing runs in viewModelScope, so it is not cancelled when the view lifecycle ends.
        viewModel.viewModelScope.launch { viewModel.parseCoordinates(text.toString()) }
    }

    companion object {
        private const val RESULT_KEY = "CoordinatesInputDialogFragmentResult"
    }
}
