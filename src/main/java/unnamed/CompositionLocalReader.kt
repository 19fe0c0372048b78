/*
 * Reads a composition local from the layout node behind an attached modifier node, and fails if
 * the node is detached.
 */
package unnamed

import androidx.compose.ui.Modifier

object CompositionLocalReader {
    fun readCompositionLocal(node: ModifierNodeRef, key: LocalKey): Any? {
        if (!node.node().isAttached) {
            throw IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.")
        }
        return NodeLookup.requireLayoutNode(node).localMap.get(key)
    }
}
