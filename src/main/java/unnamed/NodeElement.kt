/*
 * Layout element that creates and updates an EventNode and builds a NodeSpec, carrying an enabled
 * flag and an onChange callback.
 */
package unnamed

class NodeElement(
    val enabled: Boolean,
    val onChange: (NodeSpec) -> Unit,
) : SpecProvider, BaseLayoutElement() {
    /**
     * New nodes always start outside a group.
     */
    override fun createNode(): ElementNode = EventNode(
        enabled = enabled,
        isInGroup = false,
        onEvent = onChange,
    )

    override fun updateNode(layoutState: ElementNode) {
        // The cast throws if a node of another type is passed in.
        val node = layoutState as EventNode
        node.enabled = enabled
        node.onEvent = onChange
    }

    override fun buildSpec(): NodeSpec {
        val spec = NodeSpec()
        spec.enabled = enabled
        // The callback fills in the spec after enabled has been set.
        onChange(spec)
        return spec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        // The callback is compared by identity, so a new lambda instance makes two elements
        // unequal.
        return enabled == other.enabled && onChange === other.onChange
    }

    override fun hashCode(): Int = onChange.hashCode() + enabled.hashCode() * 31
}
