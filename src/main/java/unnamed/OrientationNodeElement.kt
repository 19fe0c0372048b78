/*
 * Modifier element that creates and updates a DataSource2 node whose orientation and arrangement
 * are always vertical, driven by the item, enabled and reverseLayout values. create sets up a new
 * node from these values. update compares each field with the node, cancels interactions and drops
 * the input delegate when the node is disabled, and resets input once at the end, only if a
 * relevant value changed. equals and hashCode use the same three values, plus the fixed vertical
 * constant in the hash.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class OrientationNodeElement<T>(
    val item: DragState,
    val enabled: Boolean,
    val reverseLayout: Boolean
) : BaseLayoutElement() {
    override fun create(): Modifier.Node {
        val orientation = DragOrientation.Vertical
        val node = DataSource2()
        node.orientation = orientation
        node.alignment = ConverterUtils.defaultFilter
        node.enabled = enabled
        node.unboundedSize = null
        node.itemSpacing = item
        node.itemArrangement = orientation
        node.reverseLayout = reverseLayout
        return node
    }

    override fun update(node: Modifier.Node) {
        node as DataSource2
        val orientation = DragOrientation.Vertical
        // Collects every relevant change so that resetInput runs at most once, after all fields
        // are written.
        var shouldRemeasure = false
        if (node.itemSpacing != item) {
            node.itemSpacing = item
            shouldRemeasure = true
        }
        if (node.itemArrangement != orientation) {
            node.itemArrangement = orientation
            shouldRemeasure = true
        }
        // reverseLayout is copied without a change check and never triggers a reset.
        node.reverseLayout = reverseLayout
        val alignment = node.alignment
        node.alignment = alignment
        // On disabling, interactions are cancelled and the input delegate is removed before it is
        // set to null, so the reset below finds no node to act on.
        if (node.enabled != enabled) {
            node.enabled = enabled
            if (!enabled) {
                node.cancelInteractions()
                val inputNode = node.inputNode
                if (inputNode != null) node.removeDelegate(inputNode)
                node.inputNode = null
            }
            shouldRemeasure = true
        }
        // This element always keeps unboundedSize null, so any leftover value is cleared after
        // interactions are cancelled.
        if (node.unboundedSize != null) {
            node.cancelInteractions()
            node.unboundedSize = null
        }
        if (node.orientation != orientation) {
            node.orientation = orientation
            shouldRemeasure = true
        }
        if (shouldRemeasure) {
            node.inputNode?.resetInput()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrientationNodeElement<*>) return false
        return item == other.item && enabled == other.enabled && reverseLayout == other.reverseLayout
    }

    override fun hashCode(): Int {
        // Unset (null) members contribute 0 and only shift the multiplier
        var result = item.hashCode()
        result = 31 * result + DragOrientation.Vertical.hashCode()
        result = 31 * result + enabled.hashCode()
        // 29791 is 31 × 31 × 31.
        result = 29791 * result + reverseLayout.hashCode()
        return 31 * result
    }
}
