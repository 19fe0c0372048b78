/*
 * Draws a draggable range selector over an elevation graph: two white rounded handles with arrow
 * icons, joined by top and bottom lines. Positions are kept in pixels. leftHandleX marks the inner
 * edge of the left handle and rightHandleX the inner edge of the right one. setHandlePositions and
 * notifySelectionChange convert these to and from fractions of contentWidth, which onMeasure sets,
 * so positions applied before the first measure use a width of zero. A press records a DragTarget,
 * each move shifts one handle, and the selection is reported on every move and on release.
 */
package com.brinefen.tour.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.brinefen.tour.R

class ElevationGraphViewCutOverlay(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private var height: Float = 0f
    private var contentWidth: Float = 0f
    private var arrowTop: Float = 0f

    /**
     * 16dp converted with the system display metrics. It is both the handle width and the offset
     * where the content area starts.
     */
    private val indicatorWidth: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
    }
    /**
     * Extra 16dp on each side of a handle that still counts as a hit on press.
     */
    private val indicatorTouchPadding: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
    }
    private val cornerRadius: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
    }

    private val arrowBitmapLeft: Bitmap by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_elevation_cut_arrow)!!.toBitmap()
    }
    /**
     * Made from arrowBitmapLeft turned 180 degrees, so it points the other way at the same size.
     */
    private val arrowBitmapRight: Bitmap by lazy { createFlippedArrowBitmap(this) }
    private val arrowSize: Point by lazy { createArrowSizePoint(this) }

    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }
    private val paintLine: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics
            )
        }
    }

    /**
     * Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so each
     * handle rounds only its outer corners. These initialisers read lazy properties, so those must
     * be declared above them, or their delegate is still null here.
     */
    private val leftCornerRadii = floatArrayOf(
        cornerRadius, cornerRadius,
        0f, 0f,
        0f, 0f,
        cornerRadius, cornerRadius
    )
    private val rightCornerRadii = floatArrayOf(
        0f, 0f,
        cornerRadius, cornerRadius,
        cornerRadius, cornerRadius,
        0f, 0f
    )
    /**
     * Both paths are reused across frames and reset before each draw.
     */
    private val rightPath: Path = Path()
    private val leftPath: Path = Path()

    /**
     * Starts at indicatorWidth, the lowest value a drag allows.
     */
    var leftHandleX: Float = indicatorWidth
    var rightHandleX: Float = indicatorWidth
    var dragState: DragTarget? = null


    /**
     * Takes fractions of contentWidth. Example: measuredWidth 1000 with indicatorWidth 48 (16dp at
     * density 3) gives contentWidth 952. Fractions 0.25 and 0.5 then give leftHandleX 48 + 238 =
     * 286 and rightHandleX 476. No clamping happens here.
     */
    fun setHandlePositions(leftHandle: Float, rightHandle: Float) {
        leftHandleX = indicatorWidth + leftHandle * contentWidth
        rightHandleX = rightHandle * contentWidth
        invalidate()
    }

    var onSelectionChange: ((left: Float, right: Float) -> Unit)? = null
    /**
     * Reverses setHandlePositions: leftHandleX 286 and rightHandleX 476 with contentWidth 952 give
     * back 0.25 and 0.5. Both fingerUp values reach the same callback.
     */
    fun notifySelectionChange(fingerUp: Boolean) {
        if (onSelectionChange != null) {
            val leftFraction = (leftHandleX - indicatorWidth) / contentWidth
            val rightFraction = rightHandleX / contentWidth
            val onSelectionChange = when (fingerUp) {
                true -> onSelectionChange
                false -> onSelectionChange
            }
            if (onSelectionChange != null) {
                onSelectionChange(leftFraction, rightFraction)
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The left handle is drawn left of leftHandleX and the right handle right of rightHandleX,
        // so the gap between them is exactly the selected range.
        val leftRect = RectF(leftHandleX - indicatorWidth, 0f, leftHandleX, height)
        leftPath.reset()
        leftPath.addRoundRect(leftRect, leftCornerRadii, Path.Direction.CW)

        val rightRect = RectF(rightHandleX, 0f, rightHandleX + indicatorWidth, height)
        rightPath.reset()
        rightPath.addRoundRect(rightRect, rightCornerRadii, Path.Direction.CW)

        canvas.drawPath(leftPath, paint)
        canvas.drawPath(rightPath, paint)

        // Centres each arrow horizontally inside its handle. arrowSize.x / 2 uses integer
        // division.
        canvas.drawBitmap(
            arrowBitmapLeft,
            leftHandleX - indicatorWidth / 2f - arrowSize.x / 2,
            arrowTop,
            null
        )
        canvas.drawBitmap(
            arrowBitmapRight,
            rightHandleX + indicatorWidth / 2f - arrowSize.x / 2,
            arrowTop,
            null
        )

        // Top and bottom lines
        canvas.drawLine(leftHandleX, 0f, rightHandleX, 0f, paintLine)
        canvas.drawLine(leftHandleX, height, rightHandleX, height, paintLine)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The right handle needs indicatorWidth of room to its right, so contentWidth is the
        // furthest rightHandleX can go.
        contentWidth = measuredWidth - indicatorWidth
        // Every measure pass moves the right handle back to the end of the range.
        rightHandleX = contentWidth
        height = measuredHeight.toFloat()
        // Centres the arrows vertically. For example, height 120 and arrow height 24 give arrowTop
        // 48.
        arrowTop = height / 2f - arrowSize.y / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                // The left zone is tested first, so a press where both zones overlap, such as when
                // the handles meet, grabs the left handle.
                dragState = when {
                    x > leftHandleX - indicatorWidth - indicatorTouchPadding
                            && x < leftHandleX + indicatorTouchPadding -> {
                        DragTarget.Left(x, leftHandleX)
                    }
                    x < rightHandleX + indicatorWidth + indicatorTouchPadding
                            && x > rightHandleX - indicatorTouchPadding -> {
                        DragTarget.Right(x, rightHandleX)
                    }
                    else -> {
                        null
                    }
                }
                // Stops scrolling parents from taking over the gesture while a handle may be
                // dragged.
                parent.requestDisallowInterceptTouchEvent(true)

                invalidate()

                // Returning false for a press outside both handles means this view gets no further
                // events for that gesture.
                return dragState != null
            }
            MotionEvent.ACTION_MOVE -> {
                when (val dragState = dragState) {
                    is DragTarget.Left -> {
                        val x = event.x
                        // The offset is measured from the press point, so the handle keeps its
                        // distance from the finger instead of jumping under it.
                        val delta = x - dragState.initTouch
                        // Clamped between the content start and the right handle, so the handles
                        // never cross.
                        leftHandleX = (dragState.initStart + delta)
                            .coerceIn(indicatorWidth, rightHandleX)
                        invalidate()
                        notifySelectionChange(false)
                        return true
                    }

                    is DragTarget.Right -> {
                        val x = event.x
                        val delta = x - dragState.initTouch
                        // Clamped between the left handle and contentWidth, the same bounds
                        // setHandlePositions maps fractions 0..1 onto.
                        rightHandleX = (dragState.initStart + delta)
                            .coerceIn(leftHandleX, contentWidth)
                        invalidate()
                        notifySelectionChange(false)
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Releasing ends the drag, returns touch control to the parent and reports the
                // final selection, even when no handle was dragged.
                parent.requestDisallowInterceptTouchEvent(false)
                dragState = null
                notifySelectionChange(true)
                return true
            }
            else -> return super.onTouchEvent(event)
        }
    }

    /**
     * Records which handle a press grabbed, with the press x and that handle's x at the time, so
     * later moves apply as offsets.
     */
    sealed class DragTarget {
        data class Left(val initTouch: Float, val initStart: Float) : DragTarget()
        data class Right(val initTouch: Float, val initStart: Float) : DragTarget()
    }

    companion object {

        /**
         * A 180-degree rotation keeps width and height unchanged. Filtering is enabled for
         * smoother sampling.
         */
        private fun createFlippedArrowBitmap(view: ElevationGraphViewCutOverlay): Bitmap {
            val image = view.arrowBitmapLeft
            return Bitmap.createBitmap(
                image, 0, 0, image.width, image.height, Matrix().apply {
                    postRotate(180f)
                }, true
            )
        }

        /**
         * Width comes from the left arrow and height from the rotated one. Because the rotation
         * keeps dimensions, both match the left arrow.
         */
        private fun createArrowSizePoint(view: ElevationGraphViewCutOverlay): Point {
            return Point(view.arrowBitmapLeft.width, view.arrowBitmapRight.height)
        }

    }

}
