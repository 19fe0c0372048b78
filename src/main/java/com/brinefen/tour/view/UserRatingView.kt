/*
 * Draws six filled circles in a row, the first rated of them in the active blue and the rest in a
 * theme card color. Circle size and spacing come from lazy initializers, and setting rated clamps
 * it to 0..6 and redraws.
 */
package com.brinefen.tour.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brinefen.tour.R
import uikit.ThemeColor
import uikit.ThemeColors
import viewsupport.IndicatorMarginInitializer
import viewsupport.IndicatorSizeInitializer

class UserRatingView(
    context: Context, attrs: AttributeSet?,
) : View(context, attrs, 0) {

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ThemeColor.Attribute(R.attr.colorCardAboveCardBackground)
            .let { ThemeColors.resolve(it, context) }
    }

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.blue)
    }

    private val indicatorSize: Float by lazy(IndicatorSizeInitializer())
    private val indicatorSizeHalf: Float by lazy { indicatorSize / 2 }
    private val margin: Int by lazy(IndicatorMarginInitializer())

    var rated: Int = 2
        set(value) {
            if (field == value) return
            // The equality check runs before clamping, so the stored value is always within 0..6.
            field = value.coerceIn(0, 6)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        repeat(6) { i ->
            val x = margin * i + i * indicatorSize + indicatorSizeHalf
            val y = indicatorSizeHalf

            val paint = if (i + 1 <= rated) activePaint else inactivePaint

            canvas.drawCircle(x, y, indicatorSizeHalf, paint)
        }
    }
}
