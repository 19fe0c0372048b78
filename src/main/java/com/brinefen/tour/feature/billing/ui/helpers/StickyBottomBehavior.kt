/*
 * A CoordinatorLayout behavior that follows vertical nested scrolls from a RecyclerView and turns
 * how far its last item has come into view into a progress value. Each pre-scroll recomputes that
 * value, stores it in a state flow that feeds targetYTranslation, and fades out a child view with
 * id divider as progress rises.
 */
package com.brinefen.tour.feature.billing.ui.helpers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class StickyBottomBehavior<V : View> : CoordinatorLayout.Behavior<V>() {
    private val pageIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    private val progress: MutableStateFlow<Float> = MutableStateFlow(0f)
    /**
     * Multiplies the page index by the share of progress still left, e.g. index 2 with progress
     * 0.25 gives 1.5, and progress 1 always gives 0.
     */
    val targetYTranslation: Flow<Float> = combine(pageIndex, progress) { pageValue, progressValue ->
        pageValue * (1 - progressValue)
    }

    /**
     * Returning false leaves the child's layout to CoordinatorLayout's default handling.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        val height = child.measuredHeight
        return false
    }

    /**
     * Only a purely vertical nested scroll is followed; any other axes value declines it.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = (axes == ViewCompat.SCROLL_AXIS_VERTICAL)

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // The scroll target must be a RecyclerView with a LinearLayoutManager, or these casts
        // throw.
        val rv = target as RecyclerView
        val lm = rv.layoutManager as LinearLayoutManager

        // A missing adapter or an empty list leaves progress unchanged.
        val itemCount = rv.adapter.let { it?.itemCount } ?: return
        val lastPosition = itemCount - 1
        if (lastPosition < 0) return
        // While the last item is not yet visible, progress is reset to 0.
        if (lm.findLastVisibleItemPosition() < lastPosition) {
            setProgress(child, 0f)
            return
        }

        val rvBounds = Rect()
        rv.getGlobalVisibleRect(rvBounds)

        val itemBounds = Rect()
        val itemView = lm.findViewByPosition(lastPosition) ?: return
        itemView.getGlobalVisibleRect(itemBounds)

        // share of the last item's height that lies inside the list bounds
        val progress = if (itemBounds.bottom >= rvBounds.bottom) {
            (rvBounds.bottom - itemBounds.top).toFloat() / itemView.height
        } else {
            (itemBounds.bottom - rvBounds.top).toFloat() / itemView.height
        }

        // With list bottom 1000, item top 900 and item height 200, the first branch gives 0.5;
        // values above 1 are capped, but nothing caps values below 0.
        setProgress(child, if (progress > 1) 1f else progress)
    }

    private fun setProgress(child: V, value: Float) {
        progress.value = value

        val divider = child.findViewById<View?>(R.id.divider) ?: return
        // Alpha stays 1 up to progress 0.01, falls linearly to 0 by 0.03 (0.02 gives 0.5), and
        // stays 0 beyond that.
        divider.alpha = when {
            value > 0.03f -> 0f
            value > 0.01f -> (0.03f - value) / 0.02f
            else -> 1f
        }
    }
}
