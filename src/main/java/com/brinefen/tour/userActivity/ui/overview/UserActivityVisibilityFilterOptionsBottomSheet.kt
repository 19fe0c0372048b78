// Written from its caller (UserActivityFragment, which shows it on its child fragment manager and reads its result):
// the visibility filter's options, one row each for private, friends and public, then all; a tap hands the option's
// position (-1 for all) back under the keys the fragment reads and closes the sheet.
package com.brinefen.tour.userActivity.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brinefen.tour.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UserActivityVisibilityFilterOptionsBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val options = LinearLayout(inflater.context)
        options.orientation = LinearLayout.VERTICAL
        val labels = listOf(R.string.visibility_private, R.string.visibility_restricted, R.string.public_toggle_label, R.string.all)
        labels.forEachIndexed { index, label ->
            val row = TextView(inflater.context)
            row.setText(label)
            row.setOnClickListener {
                parentFragmentManager.setFragmentResult(
                    "USER_ACTIVITY_VISIBILITY_SELECTOR_BOTTOM_SHEET_RESULT",
                    bundleOf("USER_ACTIVITY_VISIBILITY_SELECTOR_SELECTED_OPTION" to if (index < 3) index else -1),
                )
                dismiss()
            }
            options.addView(row)
        }
        return options
    }
}
