/*
 * Declares a node-level contract for dispatching an action at given layout coordinates and
 * reporting through a callback.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode

interface ActionHandler : DelegatableNode {
    fun dispatchAction(coordinates: LayoutCoordinates, invoker: () -> Any?, callback: DispatchCallback): Any?
}
