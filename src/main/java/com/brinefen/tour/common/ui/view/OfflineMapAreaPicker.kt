// Written from its caller (OfflineMapPickerFragment, the main copy): the frame drawn over the picker's map; the area
// inside it is the one downloaded. point1 is its top-left, point2 its bottom-right corner, in the view's pixels.
package com.brinefen.tour.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/** A frame inset by a sixth of the view's shorter side (assumed; no file gives the frame's size). */
class OfflineMapAreaPicker(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val point1 = PointF()
    val point2 = PointF()
    private val paint = Paint().apply { style = Paint.Style.STROKE; color = Color.rgb(0x2E, 0x7D, 0x32); strokeWidth = 3 * resources.displayMetrics.density }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val inset = minOf(w, h) / 6f
        point1.set(inset, inset)
        point2.set(w - inset, h - inset)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(point1.x, point1.y, point2.x, point2.y, paint)
    }
}
