/*
 * Each default intrinsic method wraps the scope with its layout direction in lx8. It wraps the
 * measurable in fb4, tagged Min or Max and Width or Height. It then reads back the matching
 * dimension of the result of measure. Width queries pass the given height to y73.b, and height
 * queries pass the given width, so implementers supply only measure.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * Derives the intrinsic sizes of a layout element by running [measure] with constraints
 * bounded by the given width or height.
 */
interface IntrinsicMeasurePolicy : Modifier.Element {
    /**
     * The only abstract member, called once by each of the four intrinsic defaults below.
     */
    fun measure(scope: y2b, measurable: Measurable3, constraints: Long): w2b

    /**
     * Runs one measure pass and returns its width. The given height is placed into the constraints
     * built by y73.b.
     */
    fun minIntrinsicWidth(scope: mda, measurable: ww8, height: Int): Int {
        val width =
            measure(
                lx8(scope, scope.layoutDirection),
                fb4(
                    measurable,
                    o3b.Min,
                    p3b.Width,
                    1.toByte(),
                ),
                y73.b(0, 0, 0, height, 7),
            ).width
        return width
    }

    /**
     * Mirror of the width case: the given width goes into the constraints, and height is read
     * back.
     */
    fun minIntrinsicHeight(scope: mda, measurable: ww8, width: Int): Int {
        val height =
            measure(
                lx8(scope, scope.layoutDirection),
                fb4(
                    measurable,
                    o3b.Min,
                    p3b.Height,
                    1.toByte(),
                ),
                y73.b(0, width, 0, 0, 13),
            ).height
        return height
    }

    /**
     * Same as minIntrinsicWidth, except that the wrapped measurable is tagged Max.
     */
    fun maxIntrinsicWidth(scope: mda, measurable: ww8, height: Int): Int {
        val width =
            measure(
                lx8(scope, scope.layoutDirection),
                fb4(
                    measurable,
                    o3b.Max,
                    p3b.Width,
                    1.toByte(),
                ),
                y73.b(0, 0, 0, height, 7),
            ).width
        return width
    }

    /**
     * Same as minIntrinsicHeight, except that the wrapped measurable is tagged Max.
     */
    fun maxIntrinsicHeight(scope: mda, measurable: ww8, width: Int): Int {
        val height =
            measure(
                lx8(scope, scope.layoutDirection),
                fb4(
                    measurable,
                    o3b.Max,
                    p3b.Height,
                    1.toByte(),
                ),
                y73.b(0, width, 0, 0, 13),
            ).height
        return height
    }
}
