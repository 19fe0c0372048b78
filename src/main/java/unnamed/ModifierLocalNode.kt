/*
 * Looks up a modifier-local value by searching up the Compose node tree for the nearest
 * ModifierLocalNode whose annotation map contains the key, and falls back to the key's default
 * factory if none does. The search walks parent links through the current layout node's chain and
 * then moves on to each ancestor layout node. Chains whose aggregate kind set lacks the 0x20 bit
 * are skipped. Delegating nodes are expanded into their matching delegates, and a lazily created
 * stack holds the extra branches.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode

interface ModifierLocalNode : ModifierNode, DelegatableNode {

    fun readLocal(): Any? {
        val local = targetModifierLocal
        // The walk starts from this node's parent and its layout node, so the node must be
        // attached.
        if (!node.isAttached) {
            throwIllegalArgument("ModifierLocal accessed from an unattached node")
        }
        if (!node.isAttached) {
            throwIllegalState("visitAncestors called on an unattached node")
        }
        // The search begins at the parent, so a node never finds a value that it provides itself.
        var current: Modifier.Node? = node.parent
        var layoutNode: LayoutNode? = requireLayoutNode(this)
        // Walks up the ancestors and returns the value of the nearest one that provides the local
        while (layoutNode != null) {
            // Skips a whole layout node at once when no node in its chain has the 0x20 kind bit.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x20) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x20) != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: NodeStack? = null
                        while (candidate != null) {
                            // The first ModifierLocalNode holding the key wins. One that lacks the
                            // key is passed over, and the next stacked branch is taken.
                            if (candidate is ModifierLocalNode) {
                                if (candidate.annotation.contains(local)) {
                                    return candidate.annotation.get(local)
                                }
                            } else if ((candidate.kindSet and 0x20) != 0 && candidate is DelegatingLayoutState) {
                                // With exactly one matching delegate, candidate becomes that
                                // delegate. For example, if delegates A and B both match,
                                // candidate is A after the first, then A and B are pushed and
                                // candidate becomes null.
                                var child = candidate.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x20) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                // The stack is created only when a second matching
                                                // delegate appears, with room for 16 entries.
                                                stack = NodeStack(0, arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    // Exactly one delegate matched, so it is examined next without
                                    // using the stack.
                                    continue
                                }
                            }
                            // Takes the next pending branch, or ends this expansion when popNode
                            // gives null.
                            candidate = popNode(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            // Restarts at the tail of the parent layout node's chain and moves toward its head
            // through parent links.
            current = layoutNode?.nodes?.tail
        }
        // No ancestor provides the key, so every such call invokes the default factory again.
        return local.defaultFactory.invoke()
    }

    /**
     * Unless overridden, the provided values come from NoOpDispatcher.
     */
    val annotation: IconResolver get() = NoOpDispatcher
}
