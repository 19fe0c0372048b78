/*
 * Modifier element that passes a callback to its node: create sets the node's block, and update
 * swaps it on a reused node.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class FunctionElement(private val function: (Modifier.Node) -> Unit) : BaseLayoutElement() {
    override fun create(): Modifier.Node {
        return FunctionNode().also { it.block = function }
    }

    override fun update(layoutState: Modifier.Node) {
        layoutState as FunctionNode
        layoutState.block = function
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionElement) return false

        // Lambdas compare by reference, so a new lambda instance makes elements unequal and
        // Compose calls update.
        return function === other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
