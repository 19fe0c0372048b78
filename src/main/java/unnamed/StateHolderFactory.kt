/*
 * Layout element that creates an ActionLayoutState holding the wrapped action and pushes the
 * current action into an existing state on update.
 */
package unnamed

import androidx.compose.ui.Modifier

private class StateHolderFactory(
    private val wrappedValue: Action?,
) : BaseLayoutElement() {
    override fun createState() = ActionLayoutState(wrappedValue)
    override fun updateState(layoutState: Modifier.Node) {
        return (layoutState as ActionLayoutState).setAction(wrappedValue)
    }

    /**
     * Equality and hash depend only on the wrapped action, and null hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateHolderFactory) return false
        return wrappedValue == other.wrappedValue
    }

    override fun hashCode(): Int = wrappedValue?.hashCode() ?: 0
}
