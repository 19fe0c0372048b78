/*
 * Selectable item whose toString prints it under the name Item.
 */
package unnamed

data class SelectableItem(
    val id: Long?,
    val name: UiText,
    val isSelected: Boolean,
) {
    override fun toString(): String = "Item(id=$id, name=$name, isSelected=$isSelected)"
}
