package unnamed

import android.graphics.Canvas

/**
 * Something that can be drawn onto a [Canvas].
 */
interface CanvasDrawable {

    /**
     * Plain integers; this interface fixes no unit for them.
     */
    val width: Int

    val height: Int

    fun isAnimating(): Boolean

    fun getDurationMillis(): Long

    /**
     * Draws this onto [canvas].
     */
    fun draw(canvas: Canvas)
}
