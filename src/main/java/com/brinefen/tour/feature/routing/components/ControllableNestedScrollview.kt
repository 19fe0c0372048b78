/*
 * A NestedScrollView whose scrolling can be switched on and off at runtime through a public flag.
 * When the flag is false, the view stops intercepting touches from its children and refuses the
 * down event that would start a drag.
 */
package com.brinefen.tour.feature.routing.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ControllableNestedScrollview(context: Context, set: AttributeSet?) :
    NestedScrollView(context, set, 0) {

    var scrollingEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when {
            // Returning false here leaves every touch to the child views, so none are taken for
            // scrolling.
            !scrollingEnabled -> false
            else -> super.onInterceptTouchEvent(ev)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when {
            // Returning false for ACTION_DOWN means Android sends no later events of that gesture
            // to this view.
            ev.action == MotionEvent.ACTION_DOWN -> {
                if (scrollingEnabled) {
                    super.onTouchEvent(ev)
                } else {
                    false
                }
            }
            else -> super.onTouchEvent(ev)
        }
    }
}
