/*
 * Node element holding a brush: create sets it on a new BrushNode, and update copies it onto an
 * existing node and then calls c0 on cvn.I(node).
 */
package unnamed

class BrushNodeElement(
    val brush: DispatchingFunction1,
) : ubb<BrushNode>() {
    override fun create() = BrushNode().also { node ->
        node.brush = brush
    }

    override fun update(node: BrushNode) {
        node.brush = brush
        cvn.I(node).c0()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushNodeElement) return false

        // Equality compares brush identity, so a new but equal brush instance still counts as a
        // different element.
        return brush === other.brush
    }

    override fun hashCode(): Int {
        return brush.hashCode()
    }
}
