/*
 * Draws a donut-style chart. Each slice becomes a coloured wedge, with small gaps between wedges.
 * A filled circle in the theme background colour then covers the middle, so only a ring of
 * borderWidth remains. Setting slices or borderWidth invalidates the view, and onDraw recomputes
 * all geometry from the canvas size each time.
 */
package com.brinefen.tour.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import util.dpToPx

class PieGraphView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet) {

    companion object {
        /**
         * Fills with the theme's colorBackground so the inner disc matches the surface behind the
         * view.
         */
        fun createBackgroundPaint(pieGraphView: PieGraphView): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.style = Paint.Style.FILL
                this.color = pieGraphView.backgroundColor

                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
            }
        }
    }

    /**
     * Gap between wedges, in degrees.
     */
    private val sliceGap = 2f

    /**
     * percentage is a fraction of the drawable sweep, so slices need to sum to 1 to close the
     * ring.
     */
    class Slice(val percentage: Float, val color: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Slice) return false

            // Floats are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0.
            if (percentage.compareTo(other.percentage) != 0) return false
            if (color != other.color) return false

            return true
        }

        override fun hashCode(): Int {
            var result = percentage.hashCode()
            result = 31 * result + color.hashCode()
            return result
        }

        override fun toString(): String {
            return "Slice(percentage=$percentage, color=$color)"
        }
    }

    private val baseOuterCircle: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL } }
    private val backgroundColor: Int by lazy {
        TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
    }
    private val innerCirclePaint: Paint by lazy { createBackgroundPaint(this) }
    private var customBorderWidth: Float? = null

    var slices: List<Slice> = listOf()
        set(value) {
            // List equality uses Slice.equals, so assigning an equal list skips the redraw.
            if (field == value) return
            field = value
            invalidate()
        }

    var borderWidth: Float
        get() = customBorderWidth ?: 8.dpToPx().toFloat()
        set(value) {
            customBorderWidth = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        val rect = RectF(0f, 0f, width, height)
        // Each slice costs one gap; for example, three slices leave 360 - 6 = 354 degrees, and a
        // slice of 0.5 then sweeps 177 degrees.
        val drawWidth = 360f - (slices.size * sliceGap)

        // Drawing starts one gap past angle 0, which drawArc places at the 3 o'clock position.
        // Each wedge then advances the cursor by its sweep plus a gap.
        var cursor = sliceGap
        slices.forEach { slice ->
            baseOuterCircle.color = slice.color
            val drawPercentage = slice.percentage
            val drawWidthForPercentage = drawWidth * drawPercentage
            canvas.drawArc(rect, cursor, drawWidthForPercentage, true, baseOuterCircle)
            cursor += (drawWidthForPercentage + sliceGap)
        }

        // Insetting the rectangle by borderWidth on every side leaves a ring of that width
        // uncovered.
        canvas.drawArc(
            RectF(
                borderWidth,
                borderWidth,
                canvas.width - borderWidth,
                canvas.height - borderWidth
            ),
            0f,
            360f,
            true,
            innerCirclePaint
        )

        super.onDraw(canvas)
    }
}
