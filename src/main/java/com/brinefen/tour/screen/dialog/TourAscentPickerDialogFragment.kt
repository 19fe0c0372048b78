package com.brinefen.tour.screen.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.brinefen.tour.navigation.FilterSet
import picker.AscentPickerFragment
import pickerdialog.BaseTourAscentPickerDialogFragment
import pickerdialog.TourAscentPickerDialogFragmentArgs

class TourAscentPickerDialogFragment : BaseTourAscentPickerDialogFragment(R.layout.fragment_dialog_picker) {

    val args: TourAscentPickerDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation argument preselects the picker and is passed through unchanged; the child
        // fragment reports back through this dialog's onResponse.
        val ascent = args.ascentFilter
        val picker = AscentPickerFragment().apply {
            this.ascentFilter = ascent
            this.onResponse = this@TourAscentPickerDialogFragment::onResponse
        }
        childFragmentManager.commit { add(R.id.fragmentContainer, picker) }
    }

    // Hands the picked filter back to the previous destination and closes the dialog.
    private fun onResponse(ascentFilter: FilterSet.AscentFilter?) {
        // The result is stored under "tour-ascent", the key the calling screen must read, and null
        // is stored as well. It is set before dismiss so it lands on the caller's entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("tour-ascent", ascentFilter)
        dismiss()
    }
}
