/*
 * Represents one favorite list as a row, passing its listItemId up to the FavoriteRow base.
 */
package unnamed

data class FavoriteList(
    val favoriteListId: Long?,
    val name: UiText,
    val numberOfEntries: UiText,
    val icon: LayoutUtils,
    val firstInSection: Boolean,
    val editMode: Boolean,
    val position: Double,
    val listItemId: Long,
) : FavoriteRow(listItemId) {
    /**
     * Prints as List(...) rather than under the class name, listing every constructor property.
     */
    override fun toString(): String =
        "List(favoriteListId=$favoriteListId, name=$name, numberOfEntries=$numberOfEntries, icon=$icon, " +
            "firstInSection=$firstInSection, editMode=$editMode, position=$position, listItemId=$listItemId)"
}
