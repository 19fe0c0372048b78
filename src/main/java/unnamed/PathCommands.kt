/*
 * Contract for building a path from absolute and relative moves, lines, quadratic and cubic
 * segments, and closing. It also sets fill type and color, adds rectangles and rounded rectangles,
 * reports bounds and resets. Default methods and the companion's aliases only forward to these
 * members.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect

internal interface PathCommands {

    fun moveTo(x: Float, y: Float)
    fun rMoveTo(x: Float, y: Float)

    fun lineTo(x: Float, y: Float)
    fun rLineTo(x: Float, y: Float)

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float)
    fun rCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun rQuadTo(x1: Float, y1: Float, x2: Float, y2: Float)
    fun close()

    var fillType: Int

    fun setColor(color: Long)

    fun addRoundRect(roundedCorners: RoundRect)
    fun addRect(rect: Rect)
    fun getBounds(): Rect
    fun reset()

    companion object {
        inline fun PathCommands.moveToBounds(rect: Rect) = addRect(rect)
        inline fun PathCommands.applyTransform(transform: RoundRect) = addRoundRect(transform)
        // Only a Path2 can be merged: its internal path is appended with no offset. Any other
        // implementation throws through ThrowUtils.
        fun Path2.appendPath(other: PathCommands) {
            if (other is Path2) {
                internalPath.addPath(other.internalPath, 0f, 0f)
                return
            }
            ThrowUtils.throwUnsupported("Unable to obtain android.graphics.Path")
        }
    }

    fun clear() = reset()
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) = quadTo(x1, y1, x2, y2)
    fun rQuadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) = rQuadTo(x1, y1, x2, y2)
}
