/*
 * Compose modifier-node contract that receives kzb events through onEvent.
 */
package unnamed

import androidx.compose.ui.node.DelegatableNode

interface EventListener2 : DelegatableNode {
    fun onEvent(item: kzb)
}
