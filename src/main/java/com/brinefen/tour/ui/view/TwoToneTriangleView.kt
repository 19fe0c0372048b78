/*
 * Draws a triangle with one corner pointing up, filled with the top color above 45% of the view's
 * height and the bottom color below it, over a white copy of itself that can cast a black shadow.
 * onSizeChanged rebuilds trianglePath from the view size, and onDraw uses it first as a shadowed
 * fill, then as a clip for the two color bands.
 */
package com.brinefen.tour.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath
import extensions.dp
import kotlin.math.min

class TwoToneTriangleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private val topPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        style = Paint.Style.FILL
    }

    private val bottomPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.FILL
    }

    val trianglePath = Path()

    init {
        // Software rendering lets the shadow layer set on shadowPaint show around the filled path,
        // which hardware-accelerated canvases may not draw for shapes.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        minimumWidth = 48.dp
        minimumHeight = minimumWidth
    }

    fun setTopColor(color: Int) {
        topPaint.color = color
        invalidate()
    }

    fun setBottomColor(color: Int) {
        bottomPaint.color = color
        invalidate()
    }

    fun setShadowIntensity(intensity: Float) {
        // Intensity scales both alpha and blur: 0.5 gives alpha 127 and a 16 px radius, while 0
        // gives a zero radius, which removes the shadow layer.
        val argb = Color.argb((255 * intensity).toInt(), 0, 0, 0)
        shadowPaint.setShadowLayer(32f * intensity, 0f, 0f, argb)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return

        // Shadow
        canvas.save()
        canvas.drawPath(trianglePath, shadowPaint)
        canvas.restore()

        // Draw two halves
        canvas.save()
        canvas.clipPath(trianglePath)

        // In a 100 px tall view the top color covers rows 0 to 45 and the bottom color the rest,
        // both limited to the triangle by the clip.
        val cut = height * .45f
        canvas.drawRect(0f, 0f, width.toFloat(), cut, topPaint)
        canvas.drawRect(0f, cut, width.toFloat(), height.toFloat(), bottomPaint)

        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) return
        val path = trianglePath
        path.reset()

        // Half the shorter side keeps the triangle's circumscribed circle inside the view; a
        // 200x100 view gets radius 50 around (100, 50).
        val radius = min(w, h) / 2f
        val centerX = w / 2f
        val centerY = h / 2f

        // Triangle with slightly rounded corners, centered in the view
        val polygon = RoundedPolygon(
            numVertices = 3,
            radius = radius,
            centerX = centerX,
            centerY = centerY,
            rounding = CornerRounding(radius / 12f, 0.1f)
        )
        val polygonPath = polygon.toPath(Path())

        // Rotate the path around the view's center so that one corner points up
        val matrix = Matrix()
        // The polygon's vertices start at 0, 120 and 240 degrees; turning them by 30 gives 30, 150
        // and 270, and 270 points up in screen coordinates.
        matrix.setRotate(30f, centerX, centerY)
        polygonPath.transform(matrix)

        path.set(polygonPath)
    }
}
