/*
 * Draws a ring chart. Each slice is painted as a pie wedge sized by its fraction of the circle,
 * with a fixed gap between wedges. A disc in the theme's background colour is then painted over
 * the centre, leaving a ring about 12dp wide. Assigning a different slices list redraws the view.
 */
package com.brinefen.tour.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt

class PieGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?) : View(context, attrs, 0) {

    private val circleWidth by lazy {
        // Converts 12dp to pixels using the system display metrics rather than the view's own
        // resources.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
    }
    /**
     * Measured in degrees: one gap follows each slice.
     */
    private val sliceGap = 2f

    private val baseOuterCircle by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }
    /**
     * Resolved from the theme's colorBackground on first use, so the centre disc matches the
     * surface behind the view.
     */
    private val backgroundColor by lazy {
        TypedValue().also {
            context.theme.resolveAttribute(android.R.attr.colorBackground, it, true)
        }.data
    }

    private val innerCirclePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = this@PieGraphView.backgroundColor
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {
        val bounds = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // Percentages are fractions of the space left after the gaps. With 3 slices, 354 degrees
        // remain, and a slice of 0.5 sweeps 177 degrees. Drawing starts 2 degrees clockwise from
        // the 3 o'clock position.
        val availableAngle = 360f - slices.size * sliceGap
        var startAngle = sliceGap
        slices.forEach {
            baseOuterCircle.color = it.color
            val sweepAngle = it.percentage * availableAngle
            canvas.drawArc(
                bounds,
                startAngle,
                sweepAngle,
                true,
                baseOuterCircle
            )
            startAngle += sweepAngle + sliceGap
        }

        // Inset by circleWidth on every side, so the slices show only as a band of that width
        // around the edge.
        canvas.drawArc(
            RectF(
                circleWidth.toFloat(),
                circleWidth.toFloat(),
                canvas.width - circleWidth.toFloat(),
                canvas.height - circleWidth.toFloat()
            ),
            0f,
            360f,
            true,
            innerCirclePaint
        )

        super.onDraw(canvas)
    }

    var slices = listOf<Slice>()
        set(value) {
            // Slice is a data class, so a list with equal contents skips the redraw.
            if (field == value) return
            field = value
            invalidate()
        }

    data class Slice(val percentage: Float, @ColorInt val color: Int)
}
