/*
 * Draws a static compass dial with a ring of thin gray ticks, heavier black ticks every 45° and a
 * red triangle at the top edge. All geometry is recomputed in onDraw from the current size, with
 * radii taken from the width only. One Paint is reused and reconfigured before each group of
 * strokes.
 */
package com.brinefen.tour.app.view.compass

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
import util.dp

class CompassRose(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    private val paint = Paint()
    private var outerRadius: Int = 0
    private var innerRadius: Int = 0
    private val center = PointF(0f, 0f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Ticks span the two radii, so each is 17dp long (32dp minus 15dp) and ends 15dp inside
        // the horizontal edge.
        outerRadius = width / 2 - 15.dp
        innerRadius = width / 2 - 32.dp

        center.x = (width / 2).toFloat()
        center.y = (height / 2).toFloat()

        paint.color = Color.GRAY
        paint.strokeWidth = 5f
        paint.isAntiAlias = true

        // Angle 0 points right and angles grow clockwise because screen y grows downward; 0..360
        // step 2 gives 181 values, with 0 and 360 drawing the same tick.
        for (angle in 0..360 step 2) {
            val angleRad = angle * Math.PI / 180
            canvas.drawLine(
                (center.x + innerRadius * cos(angleRad)).toFloat(),
                (center.y + innerRadius * sin(angleRad)).toFloat(),
                (center.x + outerRadius * cos(angleRad)).toFloat(),
                (center.y + outerRadius * sin(angleRad)).toFloat(),
                paint
            )
        }

        paint.strokeWidth = 15f
        paint.color = Color.BLACK
        // Nine values give eight distinct heavy ticks, since 0 and 360 coincide.
        for (angle in 0..360 step 45) {
            val angleRad = angle * Math.PI / 180
            canvas.drawLine(
                (center.x + innerRadius * cos(angleRad)).toFloat(),
                (center.y + innerRadius * sin(angleRad)).toFloat(),
                (center.x + outerRadius * cos(angleRad)).toFloat(),
                (center.y + outerRadius * sin(angleRad)).toFloat(),
                paint
            )
        }

        // Red triangle marking north at the top
        val size = 10.dp.toFloat()
        // The apex sits on the top edge (y = 0) above the center and the base is 2·size wide at y
        // = size.
        val path = Path().apply {
            moveTo(center.x, 0f)
            lineTo(center.x - size, size)
            lineTo(center.x + size, size)
            close()
        }
        // Paint keeps its default fill style, so the closed path is filled.
        paint.color = Color.RED
        canvas.drawPath(path, paint)
    }
}
