/*
 * Lays out a top app bar from three children found by layoutId. Icons are measured at their own
 * widths, the title gets the width between them, and height comes from minHeight, the title and
 * the offset read from heightProvider on each measure pass. Intrinsic queries use the tallest
 * child with the same floor and the sum of child widths.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastFirst
import androidx.compose.ui.util.fastMaxOfOrNull
import androidx.compose.ui.util.fastSumBy
import kotlin.math.roundToInt

/**
 * `TopAppBar` 的测量策略：按 layoutId（“navigationIcon”、“actionIcons”、“title”）测量各子项，
 * 高度由 [heightProvider] 的偏移量和 [minHeight] 决定。
 */
class TopAppBarMeasurePolicy(
    private val heightProvider: () -> Float,
    private val contentColor: TopBarColors,
    private val minHeight: Dp
) : MeasurePolicy {
    /**
     * fastFirst throws NoSuchElementException when a layoutId is absent, so the content must
     * supply all three ids. Other children are never measured or placed.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 首先测量导航图标，这样就可以知道它的宽度。
        val navigationIconPlaceable =
            measurables.fastFirst { it.layoutId == "navigationIcon" }.measure(constraints.copy(minWidth = 0))

        // 接下来测量操作图标。
        val actionIconsPlaceable =
            measurables.fastFirst { it.layoutId == "actionIcons" }.measure(constraints.copy(minWidth = 0))

        /**
         * 标题可用宽度为总宽度减去两侧图标宽度，且不小于 0；宽度无限时保持不变。
         */
        val titleMaxWidth =
            when (constraints.maxWidth) {
                // Example: a maxWidth of 400 px with a 48 px navigation icon and 96 px of actions
                // leaves the title 256 px.
                Constraints.Infinity -> constraints.maxWidth
                else ->
                    (constraints.maxWidth - navigationIconPlaceable.width - actionIconsPlaceable.width)
                        .coerceAtLeast(0)
            }

        // 用剩余宽度测量标题。
        val titlePlaceable =
            measurables.fastFirst { it.layoutId == "title" }
                .measure(constraints.copy(minWidth = 0, maxWidth = titleMaxWidth))

        // 读取当前高度偏移量，NaN 时视为 0。
        val heightOffset = heightProvider().let { if (it.isNaN()) 0 else it.roundToInt() }

        // 已应用的最终高度本身带有最小的高度保证。
        val appliedHeight = maxOf(minHeight.roundToPx(), titlePlaceable.height)

        // NaN is replaced before roundToInt because roundToInt throws on NaN. Example: minHeight
        // 64 dp at density 2 gives 128 px. With a 40 px title and an offset of -30 the bar is 98
        // px tall, and an offset of -200 clamps it to 0.
        val totalHeight =
            when (constraints.maxHeight) {
                // Under unbounded height the offset is ignored and the bar keeps its applied
                // height.
                Constraints.Infinity -> appliedHeight

                // 加上高度偏移量，结果为负时取 0。
                else -> (appliedHeight + heightOffset).coerceAtLeast(0)
            }

        // 以总宽度和总高度布局顶部应用栏。
        return layout(constraints.maxWidth, totalHeight) {
            // 导航图标在起始端，操作图标在末端，标题紧随导航图标之后。
            navigationIconPlaceable.placeRelative(0, 0)
            actionIconsPlaceable.placeRelative(constraints.maxWidth - actionIconsPlaceable.width, 0)
            // Title y is (totalHeight - title height) / 2, for example (98 - 40) / 2 = 29. It
            // becomes negative once the bar is shorter than the title.
            titlePlaceable.placeRelative(navigationIconPlaceable.width, (totalHeight - titlePlaceable.height) / 2)
        }
    }

    /**
     * Intrinsic heights ignore heightProvider, so they describe the bar before any offset.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val minHeightPx = minHeight.roundToPx()
        val baseHeight =
            measurables.fastMaxOfOrNull { it.minIntrinsicHeight(width) } ?: 0
        return maxOf(minHeightPx, baseHeight)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val minHeightPx = minHeight.roundToPx()
        val baseHeight =
            measurables.fastMaxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0
        return maxOf(minHeightPx, baseHeight)
    }

    /**
     * Widths add up every child, matching the side-by-side row used when placing.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measurables.fastSumBy { it.minIntrinsicWidth(height) }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return measurables.fastSumBy { it.maxIntrinsicWidth(height) }
    }
}
