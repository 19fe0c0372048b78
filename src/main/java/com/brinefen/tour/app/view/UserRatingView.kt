/*
 * Shows a rating as a row of dots and redraws when rated changes. Filled dots use a fixed color
 * resource; empty ones use a color resolved from the theme.
 */
package com.brinefen.tour.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.brinefen.tour.R

import gz.dp

import mv.ThemeColor
import mv.resolveColor

class UserRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * Values outside 0..6 are clamped: 9 becomes 6 and -1 becomes 0.
     */
    var rated: Int = 2
        set(value) {
            if (field == value) return

            field = value.coerceIn(0, 6)
            invalidate()
        }

    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = resolveColor(ThemeColor.Attribute(R.attr.colorCardAboveCardBackground), context)
    }

    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.blue)

    }

    private val indicatorSize by lazy { dp(12f).toFloat() }
    private val indicatorSizeHalf by lazy { indicatorSize / 2 }
    private val margin by lazy { dp(3f) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Six indicators in a row, the first `rated` ones filled
        for (i in 0 until 6) {
            // Dot i is centred at i times (12dp + 3dp) plus 6dp, so dot 2 sits at 36dp.
            val xValue = i * margin + (i * indicatorSize) + indicatorSizeHalf
            // All dots share one centre line, half a dot below the top.
            val yValue = indicatorSizeHalf
            // Fills dots 0 to rated-1; with rated 0, every dot stays empty.
            val paint = if (i + 1 <= rated) filledPaint else emptyPaint
            canvas.drawCircle(xValue, yValue, indicatorSizeHalf, paint)
        }
    }
}
