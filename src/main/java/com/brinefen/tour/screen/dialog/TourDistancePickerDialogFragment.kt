package com.brinefen.tour.screen.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.brinefen.tour.navigation.FilterSet
import picker.DistancePickerFragment
import pickerdialog.BaseTourDistancePickerDialogFragment
import pickerdialog.TourDistancePickerDialogFragmentArgs

class TourDistancePickerDialogFragment : BaseTourDistancePickerDialogFragment(R.layout.fragment_dialog_picker) {

    val args: TourDistancePickerDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The distance filter from the navigation arguments preselects the picker and is passed
        // through unchanged; the child reports back through this dialog's onResponse.
        val distance = args.distanceFilter
        val picker = DistancePickerFragment().apply {
            distanceFilter = distance
            onResponse = this@TourDistancePickerDialogFragment::onResponse
        }
        childFragmentManager.commit { add(R.id.fragmentContainer, picker) }
    }

    // Hands the picked filter back to the previous destination and closes the dialog.
    private fun onResponse(distanceFilter: FilterSet.DistanceFilter?) {
        // The result is stored under "tour-distance", the key the calling screen must read, and
        // null is stored too. It is set before dismiss so it lands on the caller's entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("tour-distance", distanceFilter)
        dismiss()
    }
}
