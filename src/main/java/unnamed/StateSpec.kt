/*
 * A Compose modifier element that holds a LayoutAlignment and an enabled flag. createSpec builds a
 * fresh StateSpecNode with both values, and updateSpec copies them onto an existing node. equals
 * and hashCode cover exactly these two fields.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class StateSpec(val options: LayoutAlignment, val enabled: Boolean) : BaseLayoutElement() {
    override fun createSpec(): Modifier.Node {
        val spec = StateSpecNode()
        spec.options = options
        spec.enabled = enabled
        return spec
    }

    override fun updateSpec(node: Modifier.Node) {
        // A node of any other type throws ClassCastException.
        val spec = node as StateSpecNode
        spec.options = options
        spec.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateSpec) return false
        return options == other.options && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = options.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
