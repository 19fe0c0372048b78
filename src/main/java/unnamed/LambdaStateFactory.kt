/*
 * Modifier element holding two optional lambdas: createState builds a new LambdaStateNode from
 * them, and applyState copies them onto an existing node.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * Creates and updates a [LambdaStateNode] holding the [factory] and [updater] lambdas.
 * Equality compares the lambdas by identity.
 */
private class LambdaStateFactory(
    val factory: (Density2.() -> Float)?,
    val updater: (Density2.() -> Float)?,
) : BaseLayoutElement() {
    override fun createState(): Modifier.Node {
        val node = LambdaStateNode()
        node.factory = factory
        node.updater = updater
        return node
    }

    override fun applyState(state: Modifier.Node) {
        // Throws ClassCastException if handed a node of another type.
        state as LambdaStateNode
        state.factory = factory
        state.updater = updater
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaStateFactory) return false
        // Two elements built from separately created lambdas are unequal even when their bodies
        // match.
        if (factory !== other.factory) return false
        return updater === other.updater
    }

    override fun hashCode(): Int {
        // A null lambda counts as 0, so with both null the hash is 0.
        val result = (factory?.hashCode() ?: 0) * 31
        return result + (updater?.hashCode() ?: 0)
    }
}
