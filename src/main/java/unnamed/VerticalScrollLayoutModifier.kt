/*
 * Layout modifier that measures its child with no height limit and reports a height no larger than
 * the incoming max height. It then hands the placeable and that height to PlacementBlock. As a
 * data class, it compares all four properties, the provider lambda by reference.
 */
package unnamed

import kotlin.math.min

internal data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerState,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?,
): IntrinsicMeasurePolicy {

    override fun MeasureScopeImpl.measure(
        measurable: Measurable3,
        constraints: Long
    ): MeasureResult {

        // unbounded max height so the child can be scrolled vertically
        val childConstraints = Constraints.copyOf(
            constraints,
            0,
            0,
            0,
            Int.MAX_VALUE,
            7
        )

        val placeable = measurable.measure(childConstraints)

        // For example, a 900 px child under a 400 px limit reports 400, while a 300 px child
        // reports 300.
        val height = min(placeable.height, Constraints.maxHeight(constraints))

        return MeasureScopeImpl.layout(
            this, placeable.width, height,
            PlacementBlock(this@VerticalScrollLayoutModifier, placeable, height, 11)
        )
    }
}
