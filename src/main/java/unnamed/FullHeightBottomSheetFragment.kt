/*
 * A bottom sheet base class that sizes its layout to the window height minus the top inset, so the
 * sheet fills the space below it.
 */
package unnamed

import android.widget.FrameLayout
import androidx.annotation.LayoutRes

abstract class FullHeightBottomSheetFragment : BaseBottomSheetFragment {
    constructor(): super()

    constructor(@LayoutRes contentLayoutId: Int): super(contentLayoutId)

    final override fun adjustLayoutHeight(layout: FrameLayout) {
        super.adjustLayoutHeight(layout)

        val layoutParams = layout.layoutParams
        layoutParams.height = WindowUtils.windowBounds(requireActivity()).height - WindowUtils.getInsets(this).top
    }
}
