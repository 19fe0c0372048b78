package unnamed

typealias Observable2 = androidx.compose.ui.node.DelegatableNode
