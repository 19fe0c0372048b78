/*
 * Tracks how much of a RecyclerView's last item is visible during vertical nested scrolls and
 * publishes that share as a fraction. onStartNestedScroll accepts only vertical scrolls.
 * onNestedPreScroll then measures the last item against the list's visible bounds and passes the
 * result to updateProgress, which stores it in fraction and fades a divider inside the child.
 * targetYTranslation combines fraction with pageIndex for collectors.
 */
package com.brinefen.tour.feature.billing.helpers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.feature.billing.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

open class StickyBottomBehavior<V : View> : CoordinatorLayout.Behavior<V>() {

    val pageIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    val fraction: MutableStateFlow<Float> = MutableStateFlow(0f)
    /**
     * Recomputes whenever either flow emits; e.g. pageIndex 2 and fraction 0.25 give 1.5, and a
     * fraction of 1 always gives 0.
     */
    val targetYTranslation: Flow<Float> = combine(
        pageIndex,
        fraction,
    ) { index, progress -> (1f - progress) * index }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: V,
        layoutDirection: Int,
    ): Boolean {
        val params = child.layoutParams as ViewGroup.MarginLayoutParams

        child.measuredHeight

        // Returning false leaves the child to CoordinatorLayout's default layout.
        return false
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // Both casts assume the scroll target is a RecyclerView with a LinearLayoutManager; any
        // other target throws ClassCastException.
        val recyclerView = target as RecyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val adapter = recyclerView.adapter ?: return

        // Index of the last adapter item; an empty adapter gives -1 and stops at the next check.
        val dataSize = adapter.itemCount - 1

        if (dataSize < 0) return

        val visiblePosition = layoutManager.Y0()

        // While the position from Y0() is below the last index, progress is reset to 0.
        if (visiblePosition < dataSize) {
            updateProgress(child, 0f)
            return
        }

        val scrollViewRect = Rect()
        recyclerView.getGlobalVisibleRect(scrollViewRect)

        val buttonRect = Rect()
        // If t(dataSize) returns null, no progress is published for this scroll step. Example: a
        // 200 px item with top 900 against a list bottom of 1000 gives (1000 - 900) / 200 = 0.5.
        layoutManager.t(dataSize)?.apply {
            getGlobalVisibleRect(buttonRect)
            // Share of the last item's height that is visible inside the list
            val progress = if (buttonRect.bottom >= scrollViewRect.bottom) {
                (scrollViewRect.bottom - buttonRect.top).toFloat() / height
            } else {
                (buttonRect.bottom - scrollViewRect.top).toFloat() / height
            }

            // Only the upper end is clamped; values at or below 1 pass through unchanged.
            val normalizedProgress = if (progress > 1) 1f else progress

            updateProgress(child, normalizedProgress)
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Any axes value other than vertical alone declines the nested scroll, so
        // onNestedPreScroll sees only vertical scrolls.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    fun updateProgress(child: V, progress: Float) {
        fraction.value = progress
        // Fade out the divider as soon as the last item starts to appear
        child.findViewById<View>(R.id.divider)?.apply {
            // Alpha stays 1 up to 0.01, falls linearly to 0 at 0.03 and stays 0 above; e.g.
            // progress 0.02 gives (0.03 - 0.02) / 0.02 = 0.5.
            alpha =
                if (progress > 0.03f) {
                    0f
                } else if (progress > 0.01f) {
                    (0.03f - progress) / 0.02f
                } else {
                    1f
                }
        }
    }

}
