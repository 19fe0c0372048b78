/*
 * Creates a LayoutMeasureNode from five values and later updates an existing node in place. The
 * update points the node at the current navigationState and pushes a fresh TextLayoutParams into
 * the controller's paramsState. It replaces the drag handler only when the state object has
 * changed. equals and hashCode cover all five values, so models built from equal values compare
 * equal.
 */
package unnamed

import androidx.compose.ui.Modifier

class ToggleStateModel(
    val navigationState: SelectionManager,
    val itemState: ToggleItemState,
    val itemConfig: LabelStyle,
    val expanded: Boolean,
    val trailingConfig: TrailingConfig,
) : BaseLayoutElement() {

    override fun create(): LayoutMeasureNode {
        return LayoutMeasureNode(
            navigationState,
            itemState,
            itemConfig,
            expanded,
            trailingConfig
        )
    }

    override fun update(node: Modifier.Node) {
        val measureNode = node as LayoutMeasureNode
        // The old state must be read before the assignment below, because the comparison after it
        // would otherwise always find the states equal and never replace the drag handler.
        val oldState = measureNode.state
        measureNode.state = navigationState
        measureNode.shouldOffset = expanded
        // offset is always the negation of expanded, so expanded set to true gives shouldOffset
        // true and an offset argument of false.
        val offset = !expanded

        val showRotatingSelectionIndicator = trailingConfig.mode == 4
        navigationState.controller.paramsState.setValue(
            TextLayoutParams(
                itemState,
                itemConfig,
                expanded,
                offset,
                showRotatingSelectionIndicator
            )
        )

        if (oldState != navigationState) {
            measureNode.contentLayout.setDragHandler(navigationState.dragHandler)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleStateModel) return false

        if (expanded != other.expanded) return false
        if (navigationState != other.navigationState) return false
        if (itemState != other.itemState) return false
        if (itemConfig != other.itemConfig) return false
        if (trailingConfig != other.trailingConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = expanded.hashCode()
        result = 31 * result + navigationState.hashCode()
        result = 31 * result + itemState.hashCode()
        result = 31 * result + itemConfig.hashCode()
        // 961 is 31 times 31, so the result is the same as if a field hashing to 0 sat between
        // itemConfig and trailingConfig.
        result = 961 * result + trailingConfig.hashCode()
        return result
    }
}
