/*
 * Immutable favorite record whose list id, name, link and image URL are nullable.
 */
package unnamed

data class FavoriteEntry(
    val referenceId: Long,
    val reference: ItemType,
    val favoriteListId: Long?,
    val position: Double,
    val name: String?,
    val link: String?,
    val imageUrl: String?,
    val created: Long
)
