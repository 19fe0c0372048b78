/*
 * Compose modifier element that sets semantics which do not merge descendants and clear their
 * semantics, with the properties filled in by the onEvent lambda.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.CoreSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class FunctionNodeElement2(
    private val onEvent: SemanticsPropertyReceiver.() -> Unit,
) : ModifierNodeElement<CoreSemanticsModifierNode>(), SemanticsModifier {
    override val semanticsConfiguration: SemanticsConfiguration
        get() {
            val options = SemanticsConfiguration()
            options.isMergingSemanticsOfDescendants = false
            options.isClearingSemantics = true
            onEvent(options)
            return options
        }

    /**
     * The node is created with the same flags as semanticsConfiguration: merging false, clearing
     * true.
     */
    override fun create() = CoreSemanticsModifierNode(false, true, onEvent)

    override fun update(node: CoreSemanticsModifierNode) {
        node.properties = onEvent
    }

    /**
     * The lambda is compared by identity, so a new lambda instance on recomposition makes the
     * element unequal and leads to update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement2) return false
        return onEvent === other.onEvent
    }

    override fun hashCode() = onEvent.hashCode()
}
