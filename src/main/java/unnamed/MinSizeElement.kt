package unnamed

/**
 * An element that keeps a node's min size state in sync with a text style.
 *
 * @param minSize text style the min size is measured with
 */
internal class MinSizeElement(
    val minSize: TextStyle,
) : BaseLayoutElement<MinSizeNode>() {
    override fun create(): MinSizeNode {
        return MinSizeNode(minSize)
    }

    /**
     * Resolves the style against the layout direction before applying it. Throws if the min size
     * state is missing. Invalidates measurements last so the new style is measured.
     */
    override fun update(node: MinSizeNode) {
        var unstyledParagraph = node.requireLayoutNode()
        val resolvedStyle = ComposeUpdater.resolveDefaults(minSize, unstyledParagraph.layoutDirection)
        node.updateStyle(resolvedStyle, node.currentValueOf(LocalFontResolver))
        val minIntrinsicWidthLayout =
            node.minSizeState ?: throw IllegalStateException("Min size state is not set.")
        minIntrinsicWidthLayout.update(
            style = resolvedStyle,
        )
        node.requireLayoutNode().invalidateMeasurements()
    }

    /**
     * Equality rests on minSize alone, matching hashCode, so an unchanged style compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false
        return minSize == other.minSize
    }

    override fun hashCode(): Int {
        return minSize.hashCode()
    }
}
