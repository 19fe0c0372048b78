/*
 * Draws a fixed compass dial: thin gray ticks every 2 degrees, thick black lines every 45 degrees,
 * and a red triangle at the top edge. All geometry is recomputed from the current width and height
 * on each onDraw. One Paint is reused, and its color and stroke are reset before each group, so
 * the order of the draw steps matters.
 */
package com.brinefen.tour.view.compass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin
import dimension.DimensionUtils

class CompassRose constructor(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private var outerRadius: Int = 0
    private var innerRadius: Int = 0
    private val center: PointF = PointF(
        0F,
        0F
    )
    private val paint: Paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both radii are half the width minus a dp margin; for a 400px-wide view with margins of
        // 45px and 96px, ticks run between radius 104 and 155.
        innerRadius = width / 2 - DimensionUtils.dpToPx(15)
        outerRadius = width / 2 - DimensionUtils.dpToPx(32)
        center.x = (width / 2).toFloat()
        center.y = (height / 2).toFloat()

        // Draw degree lines
        paint.color = Color.GRAY
        paint.strokeWidth = 5f
        paint.isAntiAlias = true
        for (i in 0..360 step 2) {
            // Degrees to radians; because canvas y grows downward, i = 90 gives cos 0 and sin 1,
            // which is a line straight below the center.
            val inputHeight: Double = i * Math.PI / 180
            canvas.drawLine(
                (center.x + cos(inputHeight) * outerRadius).toFloat(),
                (center.y + sin(inputHeight) * outerRadius).toFloat(),
                (center.x + cos(inputHeight) * innerRadius).toFloat(),
                (center.y + sin(inputHeight) * innerRadius).toFloat(),
                paint
            )
        }

        // Draw direction marker lines
        paint.strokeWidth = 15f
        paint.color = Color.BLACK
        for (i in 0..360 step 45) {
            val inputHeight: Double = i * Math.PI / 180
            canvas.drawLine(
                (center.x + cos(inputHeight) * outerRadius).toFloat(),
                (center.y + sin(inputHeight) * outerRadius).toFloat(),
                (center.x + cos(inputHeight) * innerRadius).toFloat(),
                (center.y + sin(inputHeight) * innerRadius).toFloat(),
                paint
            )
        }

        // Draw red arrow
        val arrowHeight: Float = DimensionUtils.dpToPx(10).toFloat()
        // Triangle with its tip at y = 0 above the center and a base 2 × arrowHeight wide at y =
        // arrowHeight, so it points up at the top edge.
        val red = Path()
        red.moveTo(center.x, 0f)
        red.lineTo(center.x - arrowHeight, arrowHeight)
        red.lineTo(center.x + arrowHeight, arrowHeight)
        red.close()
        paint.color = Color.RED
        canvas.drawPath(red, paint)
    }
}
