package com.brinefen.tour.screen.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.brinefen.tour.navigation.FilterSet
import picker.DifficultyPickerFragment
import pickerdialog.BaseTourDiffcultyPickerDialogFragment
import pickerdialog.TourDiffcultyPickerDialogFragmentArgs

class TourDiffcultyPickerDialogFragment : BaseTourDiffcultyPickerDialogFragment(R.layout.fragment_dialog_picker) {

    val args: TourDiffcultyPickerDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The difficulty filter from the navigation arguments preselects the picker and is passed
        // through unchanged. Any choice is reported back through this dialog's onResponse.
        val difficulty = args.difficultyFilter
        val picker = DifficultyPickerFragment().apply {
            this.difficultyFilter = difficulty
            this.onResponse = this@TourDiffcultyPickerDialogFragment::onResponse
        }
        childFragmentManager.commit { add(R.id.fragmentContainer, picker) }
    }

    // Hands the picked filter back to the previous destination and closes the dialog.
    private fun onResponse(difficultyFilter: FilterSet.DifficultyFilter?) {
        // The result is stored under "tour-difficulty", which the calling screen must observe, and
        // null is stored as well. It is written before dismiss so it reaches the caller's entry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("tour-difficulty", difficultyFilter)
        dismiss()
    }
}
