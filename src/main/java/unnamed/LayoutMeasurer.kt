/*
 * Declares a single measure call returning a Compose MeasureResult.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult

public interface LayoutMeasurer {
    public fun measure(measurementContext: LazyItemMeasurer, containerSize: Long): MeasureResult
}
