package unnamed

/**
 * Holds the [items] and the [selectedItem], if any.
 *
 * @param items The items.
 * @param selectedItem The selected item.
 */
public class SelectionState(val items: Set<SelectionStateItem>, val selectedItem: SelectionStateItem?) {

    override fun equals(other: Any?): Boolean {
        if (other !is SelectionState) return false
        // Items are compared as sets, so their order never matters.
        return other.items == items && other.selectedItem == selectedItem
    }

    /**
     * Hashes the same two fields equals compares; a null selectedItem hashes as 0.
     */
    override fun hashCode(): Int {
        var result = 37
        result = 41 * result + items.hashCode()
        return 41 * result + (selectedItem?.hashCode() ?: 0)
    }

    public companion object {
        /** Empty [SelectionState] with no items and no selection. */
        public val EMPTY: SelectionState = SelectionState(ArrayList<SelectionStateItem>().toSet(), null)
    }
}
