/*
 * Traversal callback that, depending on mode, pushes the target's own value down into a visited
 * node or pulls a node's own value into the target.
 */
package unnamed

class ScopeSyncAction(
    val target: Loadable,
    val mode: Byte,
) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any {
        when (mode.toInt()) {
            0 -> {
                val visitor = node as Loadable
                // Notifies only on a real change, so an equal value triggers no callback.
                if (visitor.appliedValue != target.ownValue) {
                    visitor.appliedValue = target.ownValue
                    visitor.onAppliedValueChanged()
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                target.appliedValue = (node as Loadable).ownValue
                return false
            }
        }
    }
}
