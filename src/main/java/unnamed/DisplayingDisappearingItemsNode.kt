/*
 * Registers itself with its ItemAnimator on attach, draws each disappearing item that has a layer
 * before the node's own content, and on detach stops the animator and clears its cached state and
 * index.
 */
package unnamed

import androidx.compose.ui.Modifier

internal data class DisplayingDisappearingItemsNode(
    var animator: ItemAnimator,
) : Modifier.Node(), DrawingNode {
    override fun onAttached() {
        animator.displayingNode = this
    }

    override fun onDetached() {
        val itemAnimator = animator
        itemAnimator.stopAnimations()
        itemAnimator.cachedState = null
        itemAnimator.cachedIndex = -1
    }

    override fun draw(scope: NodeDrawScope) {
        val drawContext = scope.canvasDrawScope
        val itemsCount = animator.disappearingItems.size

        for (itemInfoIndex in 0 until itemsCount) {
            val itemInfo = (animator.disappearingItems[itemInfoIndex] as AnimatedItem)
            val layer = itemInfo.layer
            if (layer != null) {
                val absoluteOffset = itemInfo.offset
                val outputOffset = layer.topLeft

                // Offsets pack x in the high 32 bits and y in the low 32 bits; the shift is
                // absolute offset minus layer top-left, so an x of 100 with a top-left x of 40
                // translates by 60.
                val sourceOffsetX = (absoluteOffset shr 32).toInt().toFloat() - (outputOffset shr 32).toInt()
                val sourceOffsetY = (absoluteOffset and 0xFFFFFFFF).toInt().toFloat() - (outputOffset and 0xFFFFFFFF).toInt()

                drawContext.context.transform.translate(sourceOffsetX, sourceOffsetY)

                try {
                    UiHelpers2.drawItemLayer(scope, layer)
                } finally {
                    // Undoing the translation in finally keeps later items and the content
                    // unshifted even if drawing throws.
                    drawContext.context.transform.translate(-sourceOffsetX, -sourceOffsetY)
                }
            }
        }

        scope.drawNodeContent()
    }
}
