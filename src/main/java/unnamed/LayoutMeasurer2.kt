package unnamed

interface LayoutMeasurer2 {
    /**
     * Calculates the positions of a list of children.
     *
     * @param scope The scope the children are arranged in.
     * @param totalSize Available space that can be occupied by the children.
     * @param size An array of sizes of all children.
     * @param layoutDirection The layout direction of the children.
     * @param outPosition An array that receives the positions of the children.
     */
    fun measure(
        scope: androidx.compose.ui.unit.Density,
        totalSize: Int,
        size: IntArray,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        outPosition: IntArray,
    )

    /**
     * Returns 0f, so implementers that never override this report no baseline offset.
     */
    fun getBaselineOffset(): Float {
        return 0f
    }
}
