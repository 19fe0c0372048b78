/*
 * Extends PagerState2 with a layout node, its readiness, node info and child info.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

public interface LayoutNodeHolder : PagerState2 {
    public val nodeInfo: NodeInfo

    public fun getLayoutNode(): LayoutNode

    public fun isLayoutReady(): Boolean

    public val childrenInfo: List<*>
}
