/*
 * Draws a ring chart: each slice is a filled wedge sized by its fraction, with a fixed gap between
 * wedges, and a disc in the theme's background color, inset by the border width, is then drawn
 * over the center so only an outer ring of that width shows. Changing the slices or the border
 * width redraws the view.
 */
package com.brinefen.tour.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.google.android.material.color.MaterialColors
import unnamed.DimensionUtils
import unnamed.PieSlice

class PieGraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var borderWidth: Float? = null
    val sliceGap: Float = 2.0f

    private val baseOuterCircle by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }
    private val backgroundColor: Int by lazy {
        MaterialColors.getColor(context, android.R.attr.colorBackground, 0)
    }
    private val innerCirclePaint by lazy { createPaint(this) }

    var slices: List<PieSlice> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    fun getBorderWidth(): Float {
        // Defaults to 8 dp when never set.
        return borderWidth ?: DimensionUtils.dpToPx(8.0f)
    }

    fun setBorderWidth(borderWidth: Float) {
        this.borderWidth = borderWidth
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val rect = RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())

        // Gaps of sliceGap degrees are taken out before sharing the rest: three slices of 0.5, 0.3
        // and 0.2 leave 354 degrees, giving sweeps of 177, 106.2 and 70.8 starting at 2, 181 and
        // 289.2, measured clockwise from three o'clock.
        val usableDegreeReducedByGap = 360 - ((sliceGap) * slices.size.toFloat())
        var currentAngle = sliceGap
        for (slice in slices) {
            // One Paint is reused and recolored for every slice.
            baseOuterCircle.color = slice.color
            val slicesSweep = usableDegreeReducedByGap * slice.fraction
            canvas.drawArc(rect, currentAngle, slicesSweep, true, baseOuterCircle)

            currentAngle += slicesSweep + sliceGap
        }

        val rectInner = RectF(
            getBorderWidth(),
            getBorderWidth(),
            canvas.width.toFloat() - getBorderWidth(),
            canvas.height.toFloat() - getBorderWidth()
        )

        canvas.drawArc(rectInner, 0.0f, 360.0f, true, innerCirclePaint)
        super.onDraw(canvas)
    }

    companion object {
        @JvmStatic
        fun createPaint(view: PieGraphView): Paint {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.color = view.backgroundColor
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeCap = Paint.Cap.ROUND
            return paint
        }
    }
}
