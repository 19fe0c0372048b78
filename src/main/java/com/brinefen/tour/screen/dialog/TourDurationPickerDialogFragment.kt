package com.brinefen.tour.screen.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.brinefen.tour.navigation.FilterSet
import picker.DurationPickerFragment
import pickerdialog.BaseTourDurationPickerDialogFragment
import pickerdialog.TourDurationPickerDialogFragmentArgs

class TourDurationPickerDialogFragment : BaseTourDurationPickerDialogFragment(R.layout.fragment_dialog_picker) {

    val args: TourDurationPickerDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The duration filter from the navigation arguments preselects the picker and is passed
        // through unchanged. Any choice is reported back through this dialog's onResponse.
        val duration = args.durationFilter
        val picker = DurationPickerFragment().apply {
            this.durationFilter = duration
            this.onResponse = this@TourDurationPickerDialogFragment::onResponse
        }
        childFragmentManager.commit { add(R.id.fragmentContainer, picker) }
    }

    // Hands the picked filter back to the previous destination and closes the dialog.
    private fun onResponse(durationFilter: FilterSet.DurationFilter?) {
        // The result is stored under "tour-duration", which the calling screen must observe, and
        // null is stored as well. It is written before dismiss so it reaches the caller's entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("tour-duration", durationFilter)
        dismiss()
    }
}
