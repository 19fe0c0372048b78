package unnamed

import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet dialog that lets subclasses size the sheet's layout once it is shown. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    open fun adjustLayoutHeight(layout: FrameLayout) {}

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { adjustLayoutHeight(it) }
    }
}
