/*
 * Single-method interface applying a LayoutNodeState to a LayoutNode receiver.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

internal fun interface LayoutNodeAction {
    fun LayoutNode.update(state: LayoutNodeState)
}
