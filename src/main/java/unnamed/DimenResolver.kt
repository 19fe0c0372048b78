// Written from its caller (ElevationGraphViewCutOverlay's lazy values, modes 22-26), with the sizes and paints of the overlay's older version.
package unnamed

import android.graphics.Color
import android.graphics.Paint

/** Builds one lazy value of the elevation cut overlay; [mode] picks which. Sizes use the system display metrics. */
class DimenResolver(private val mode: Byte) : () -> Any {
    override fun invoke(): Any = when (mode.toInt()) {
        // indicator width and its touch padding
        22, 23 -> DimensionUtils.dpToPx(16f)
        // corner radius of the handle bars
        24 -> DimensionUtils.dpToPx(8f)
        // the handle bars
        25 -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
        // the lines between the handles
        else -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = DimensionUtils.dpToPx(2f)
        }
    }
}
