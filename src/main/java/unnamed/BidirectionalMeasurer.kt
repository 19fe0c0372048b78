/*
 * Joins two layout measurer interfaces and defaults the baseline offset to zero.
 */
package unnamed

interface BidirectionalMeasurer : LayoutMeasurer2, VerticalLayoutMeasurer {
    override fun getBaselineOffset(): Float = 0f
}
