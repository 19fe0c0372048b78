/*
 * Builds RoundedBox values whose corner radii are packed as Longs, x's float bits high and y's
 * low, and tests for four equal circular corners.
 */
package unnamed

object RoundedBoxes {
        /** True if all four corners share the same radius and that radius is circular. */
        @JvmStatic
        fun hasUniformCircularCorners(box: RoundedBox): Boolean {
            val radius = box.topLeftRadius
            // Circular means both halves hold the same bits, e.g. radiusX = radiusY = 4f.
            return radius ushr 32 == (0xffffffffL and radius) &&
                radius == box.topRightRadius &&
                radius == box.bottomRightRadius &&
                radius == box.bottomLeftRadius
        }

        /**
         * The y bits are masked to 32 because toLong sign-extends, which would overwrite the x
         * half.
         */
        @JvmStatic
        fun roundedBox(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            radiusX: Float,
            radiusY: Float,
        ): RoundedBox {
            // Both radii packed into one long, used for all four corners.
            val radius = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
            return RoundedBox(left, top, right, bottom, radius, radius, radius, radius)
        }

        /**
         * Radii arrive already packed, one per corner, and are kept as given.
         */
        @JvmStatic
        fun roundedBox(
            bounds: Bounds,
            topLeftRadius: Long,
            topRightRadius: Long,
            bottomRightRadius: Long,
            bottomLeftRadius: Long,
        ): RoundedBox = RoundedBox(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom,
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
        )
}
