/*
 * Adds page up, down, left and right accessibility actions to a node's info. It reads the node's
 * semantics properties. For an enabled node whose role is absent or not 8, each page action the
 * node defines becomes a NodeAction carrying the platform action id and the action's own label.
 */
package unnamed

object PageScrollActions {
    fun addPageActions(info: NodeInfoWrapper, node: SemanticsNodeRef) {
        val config = node.config
        val props = config.props
        val role = config.props.getOrNull(SemanticsKeys.role) as RoleValue?
        if (SharedChecks.isEnabled(node) && (role == null || role.value != 8)) {
            // Each action is checked on its own, so a node gets any subset of the four, or none.
            val pageUp = props.getOrNull(SemanticsActionKeys.pageUp) as SemanticsAction?
            if (pageUp != null) {
                info.addAction(NodeAction(android.R.id.accessibilityActionPageUp, pageUp.label))
            }
            val pageDown = props.getOrNull(SemanticsActionKeys.pageDown) as SemanticsAction?
            if (pageDown != null) {
                info.addAction(NodeAction(android.R.id.accessibilityActionPageDown, pageDown.label))
            }
            val pageLeft = props.getOrNull(SemanticsActionKeys.pageLeft) as SemanticsAction?
            if (pageLeft != null) {
                info.addAction(NodeAction(android.R.id.accessibilityActionPageLeft, pageLeft.label))
            }
            val pageRight = props.getOrNull(SemanticsActionKeys.pageRight) as SemanticsAction?
            if (pageRight != null) {
                info.addAction(NodeAction(android.R.id.accessibilityActionPageRight, pageRight.label))
            }
        }
    }
}
