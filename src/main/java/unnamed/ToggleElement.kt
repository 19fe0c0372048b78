/*
 * A modifier element that creates and updates a ToggleNode from checked, action, interactions,
 * enabled, role and onToggle. create builds a fresh node. update writes new values into an
 * existing node and invalidates its owner only when checked differs. equals and hashCode cover the
 * same fields, with onToggle compared by identity.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ToggleElement(
    val checked: Boolean,
    val action: ToggleAction?,
    val interactions: InteractionTracker?,
    val enabled: Boolean,
    val role: ElementRole?,
    val onToggle: () -> Unit,
) : BaseLayoutElement() {

    override fun create(): Modifier.Node {
        val onToggle = this.onToggle
        val action = this.action
        val interactions = this.interactions
        val enabled = this.enabled
        val role = this.role
        val node = ToggleNode(
            action,
            interactions,
            false,
            enabled,
            null,
            role,
            onToggle,
        )
        // checked is assigned after construction because the constructor call shown takes no
        // checked argument.
        node.checked = checked
        return node
    }

    override fun update(node: Modifier.Node) {
        val toggleNode = node as ToggleNode
        val previous = toggleNode.checked
        val checked = this.checked
        if (previous != checked) {
            toggleNode.checked = checked
            // Only a change in checked invalidates here. The other fields are passed on
            // unconditionally through toggleNode.update below.
            NullableSerializers.requireOwner(toggleNode).invalidate()
        }
        toggleNode.update(
            action,
            interactions,
            false,
            enabled,
            null,
            role,
            onToggle,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other.javaClass != ToggleElement::class.java) {
            return false
        }
        val element = other as ToggleElement
        // onToggle is compared by reference, so a new lambda instance makes two otherwise equal
        // elements unequal.
        return checked == element.checked && action == element.action && interactions == element.interactions &&
            enabled == element.enabled && role == element.role && onToggle === element.onToggle
    }

    override fun hashCode(): Int {
        val base = checked.hashCode() * 31
        val withAction = (base + (action?.hashCode() ?: 0)) * 31
        // The fixed false argument and enabled are each mixed in with multiplier 31 through
        // BooleanHelper.hashWith, in the same order as the node arguments.
        val withFlags = BooleanHelper.hashWith(
            BooleanHelper.hashWith(
                (withAction + (interactions?.hashCode() ?: 0)) * 31,
                31,
                false,
            ),
            31,
            enabled,
        )
        // A null role adds 0. Otherwise the hash of its integer value is used.
        val withRole = (withFlags + (role?.let {
                    Integer.hashCode(it.value)
                } ?: 0)) * 31
        return onToggle.hashCode() + withRole
    }
}
