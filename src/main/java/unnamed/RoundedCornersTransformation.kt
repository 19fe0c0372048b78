package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

/**
 * A [CacheKeyTransformation] that crops images to rounded corners.
 *
 * @param topLeft The top left radius in px.
 * @param topRight The top right radius in px.
 * @param bottomLeft The bottom left radius in px.
 * @param bottomRight The bottom right radius in px.
 */
class RoundedCornersTransformation(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomLeft: Float,
    private val bottomRight: Float,
) : CacheKeyTransformation() {

    /**
     * Negative radii are rejected at construction, so transform never receives them.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    /**
     * The key includes all four radii, so instances with different radii get distinct cache keys.
     */
    private val key = "${hcf.a(RoundedCornersTransformation::class.java).f()}-" +
        "$topLeft,$topRight,$bottomLeft,$bottomRight"

    override val cacheKey: String
        get() = key

    override fun transform(input: Bitmap, size: TargetSize): Bitmap {
        // Width in the upper 32 bits, height in the lower 32 bits.
        val packedSize = if (size == TargetSize.ORIGINAL) {
            packSize(input.width, input.height)
        } else {
            val width = size.width
            val height = size.height
            if (width is Pixels && height is Pixels) {
                packSize(width.px, height.px)
            } else {
                // Only one side is fixed. Int.MIN_VALUE marks the undefined side, and a single
                // multiplier is applied to both sides, which keeps the aspect ratio.
                val multiplier = computeSizeMultiplier(
                    input.width,
                    input.height,
                    if (width is Pixels) width.px else Int.MIN_VALUE,
                    if (height is Pixels) height.px else Int.MIN_VALUE,
                    Scale.FILL,
                    TargetSize.ORIGINAL,
                )
                // For example, a 400x200 input with multiplier 0.5 becomes 200x100.
                packSize(roundToPixels(input.width * multiplier), roundToPixels(multiplier * input.height))
            }
        }
        val outputWidth = (packedSize shr 32).toInt()
        val outputHeight = (packedSize and 0xffffffffL).toInt()

        // Falls back to ARGB_8888 when the input reports no config.
        val output = Bitmap.createBitmap(outputWidth, outputHeight, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = createBitmapPaint(input, outputWidth, outputHeight)

        if (topLeft == topRight && topLeft == bottomLeft && topLeft == bottomRight) {
            // If all the radii are equal, we can use Canvas.drawRoundRect.
            canvas.drawRoundRect(
                0f,
                0f,
                outputWidth.toFloat(),
                outputHeight.toFloat(),
                topLeft,
                topLeft,
                paint,
            )
        } else {
            // The array holds x,y radius pairs, clockwise from top-left: top-left, top-right,
            // bottom-right, bottom-left.
            val radii =
                floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            val rect = RectF(0f, 0f, outputWidth.toFloat(), outputHeight.toFloat())
            val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
            canvas.drawPath(path, paint)
        }
        return output
    }
}
