package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan

/**
 * A replacement span that draws nothing and records the font metrics of the paint
 * it is measured with in [getSize].
 */
internal class PlaceholderSpan : ReplacementSpan() {

    /**
     * Set by getSize and read by checkLaidOut; it stays true once any measurement has started.
     */
    @JvmField
    var laidOut = false

    /** Font metrics of the paint passed to the last [getSize] call. */
    lateinit var fontMetrics: FontMetricsInt

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: FontMetricsInt?
    ): Int {
        // Set before the metrics check, so checkLaidOut passes even when this call throws
        // afterwards.
        laidOut = true
        // Query the paint in order to get font metrics like ascent and descent.
        val size = paint.textSize
        fontMetrics = paint.fontMetricsInt

        // Ascent is negative above the baseline and descent positive below it, so descent must be
        // strictly greater; equal values mean zero line height and are rejected too.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            throwIllegalArgument("Invalid fontMetrics: line height can not be negative.")
        }

        // The measured width is the text size of the paint.
        return size.toInt()
    }

    /**
     * Draws nothing: the span only reserves its measured space in the line.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

    /** Throws error if this class is not laid out yet. */
    fun checkLaidOut(): Int {
        if (!laidOut) {
            checkState("PlaceholderSpan is not laid out yet.")
        }
        return 0
    }
}
