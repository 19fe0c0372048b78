/*
 * Builds and refreshes an AnchorPairNode from an optional start and end anchor. create makes a new
 * node and update rewrites an existing one, and both set scale to 1.0f, so equality depends only
 * on the two anchors.
 */
package unnamed

import androidx.compose.ui.Modifier

private class AnchorPairElement(startAnchor: AnchorInterpolator?, endAnchor: AnchorInterpolator?) : BaseLayoutElement() {
    val startAnchor: Interpolator? = startAnchor
    val endAnchor: Interpolator? = endAnchor

    override fun create(): Modifier.Node =
        AnchorPairNode().apply {
            scale = 1.0f
            this.startAnchor = this@AnchorPairElement.startAnchor
            this.endAnchor = this@AnchorPairElement.endAnchor
        }

    override fun update(node: Modifier.Node) {
        node as AnchorPairNode
        node.startAnchor = startAnchor
        node.endAnchor = endAnchor
        node.scale = 1.0f
    }

    override fun equals(other: Any?) = this === other || other is AnchorPairElement && startAnchor == other.startAnchor && endAnchor == other.endAnchor

    /**
     * Combines start, end and the fixed scale with factor 31, with a null anchor counting as 0,
     * consistent with equals.
     */
    override fun hashCode() = 31 * (31 * (startAnchor?.hashCode() ?: 0) + (endAnchor?.hashCode() ?: 0)) + 1.0f.hashCode()
}
