package unnamed

import android.graphics.Point
import androidx.core.graphics.Insets

/**
 * MainSheetController's visible-height combiner (moved out of MultiCaseSuspendLambda2 mode 1): how
 * far the window's bottom inset lies below the sheet's screen point.
 */
class SheetVisibleHeightCombiner : suspend (Point, Insets) -> Int {
    override suspend fun invoke(point: Point, insets: Insets): Int {
        // Clamped at zero: bottom 900 with y 750 gives 150, while bottom 800 with y 900 gives 0
        // rather than -100.
        return Math.max(insets.bottom - point.y, 0)
    }
}
