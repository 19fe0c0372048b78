/*
 * Hides a CoordinatorLayout child by bottomOffset pixels and slides it back in as the last item of
 * a nested-scrolling RecyclerView comes into view. Each pre-scroll turns that item's visible share
 * into a 0–1 progress that applyProgress applies.
 */
package com.brinefen.mobile.billing.screen.helpers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class StickyBottomBehavior<V : View>(
    val bottomOffset: Int
) : CoordinatorLayout.Behavior<V>() {

    // Slides the view in by the progress and adjusts the alpha of its divider
    fun applyProgress(view: V, progress: Float) {
        view.translationY = (1.0f - progress) * bottomOffset
        view.findViewWithTag<View?>("divider")?.let {
            it.alpha = when {
                progress > 0.03f -> 0.0f
                progress > 0.01f -> 33 * (0.03f - progress)
                else -> 1.0f
            }
        }
    }

    final override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only vertical nested scrolls reach onNestedPreScroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    final override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {

        // Throws if the scrolling target is not a RecyclerView with a LinearLayoutManager.
        val recyclerView = target as RecyclerView
        val recyclerViewLayoutManager = recyclerView.layoutManager as LinearLayoutManager

        // With no adapter or no items, the view keeps its current position.
        val lastPosition = recyclerView.adapter?.let { it.itemCount - 1 } ?: return
        if (lastPosition < 0) {
            return
        }

        if (recyclerViewLayoutManager.findLastVisibleItemPosition() < lastPosition) {
            applyProgress(child, 0.0f)
            return
        }

        val recyclerBounds = Rect().also { recyclerView.getGlobalVisibleRect(it) }
        val lastItemBounds = Rect()
        val lastItemView = (recyclerViewLayoutManager.findViewByPosition(lastPosition) ?: return).apply {
            getGlobalVisibleRect(lastItemBounds)
        }

        // Example: for a 100 px item whose top is 60 px above the list's bottom edge, progress is
        // 60 / 100 = 0.6.
        val progress = if (lastItemBounds.bottom >= recyclerBounds.bottom) {
            (recyclerBounds.bottom - lastItemBounds.top).toFloat() / lastItemView.height
        } else {
            (lastItemBounds.bottom - recyclerBounds.top).toFloat() / lastItemView.height
        }

        applyProgress(child, if (progress > 1.0f) 1.0f else progress)
    }

    final override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val lp = (child.layoutParams as ViewGroup.MarginLayoutParams)
        child.measuredHeight
        // Returning false leaves the parent to lay out the child as usual.
        return false
    }
}
