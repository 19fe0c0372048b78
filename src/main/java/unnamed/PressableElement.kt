/*
 * Describes a pressable layout element by its enabled flag, click handler, interaction source and
 * elevation. A PressableNode is created from it, then updated in place when the element changes.
 */
package unnamed

class PressableElement(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val interactionSource: PressInteractions,
    val elevation: Float,
) : BaseLayoutElement<PressableNode>() {
    override fun createNode() = PressableNode(enabled, onClick, interactionSource, elevation)

    override fun updateNode(node: PressableNode) {
        node.onClick = onClick
        node.interactive = true
        node.interactionSource = interactionSource
        node.elevation = elevation

        // Only a change of enabled launches a task in the node's scope; the other fields are
        // copied with no side effects.
        if (node.enabled != enabled) {
            node.enabled = enabled
            node.nodeScope().launchTask(block = ScopedBlock(node, null, 21))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PressableElement) return false

        // onClick is compared by identity, so a new lambda instance with the same body counts as a
        // different element.
        if (enabled != other.enabled ||
            onClick !== other.onClick ||
            interactionSource != other.interactionSource ||
            !Dimension.isSame(elevation, other.elevation)
        ) return false

        return true
    }

    override fun hashCode(): Int {
        // 固定为 true 的交互开关同样参与哈希
        var result = HashHelpers.mixBoolean(enabled.hashCode() * 31, 31, true)
        result = (onClick.hashCode() + result) * 31
        result = (interactionSource.hashCode() + result) * 31
        return elevation.hashCode() + result
    }
}
