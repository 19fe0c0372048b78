/*
 * A NestedScrollView whose scrolling can be switched off at runtime by clearing scrollingEnabled.
 */
package com.brinefen.tour.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ControllableNestedScrollview(
    context: Context,
    attrs: AttributeSet?,
) : NestedScrollView(context, attrs, 0) {

    var scrollingEnabled: Boolean = true

    /**
     * While disabled it never intercepts, so children get every touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is refused while disabled; later events of a gesture still reach the
        // scroll view.
        return if (ev.action == MotionEvent.ACTION_DOWN) if (scrollingEnabled) super.onTouchEvent(ev) else false else super.onTouchEvent(ev)
    }
}
