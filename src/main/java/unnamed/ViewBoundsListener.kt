/*
 * Callback interface that receives either a visible row range or a view with its visible
 * rectangle.
 */
package unnamed

import android.graphics.Rect
import android.view.View

interface ViewBoundsListener {
    fun onRangeChanged(
        viewRange: ViewRange,
        firstVisibleRow: Int,
        lastVisibleRow: Int,
    )

    fun onViewRect(
        viewRange: View,
        visibleRect: Rect,
    )
}
