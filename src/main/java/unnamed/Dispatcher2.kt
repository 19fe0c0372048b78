package unnamed

import androidx.compose.ui.node.DelegatableNode

/**
 * Extends DelegatableNode with a single dispatch taking a Status2.
 */
interface Dispatcher2 : DelegatableNode {

    fun dispatch(status: Status2)

}
