// Written from FeatureAnnouncementBottomSheetFragment's call (mode 2, on the sheet of its own dialog). Assumed: the
// sheet's callback closes the dialog once the sheet is swiped away (hidden); no file shows the mode's body.
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FragmentBottomSheetCallback(private val fragment: DialogFragment, private val mode: Byte) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
