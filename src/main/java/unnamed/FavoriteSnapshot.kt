/*
 * Immutable pairing of a RouteHolder reference with its favorite flag.
 */
package unnamed

data class FavoriteSnapshot(
    val reference: RouteHolder,
    val isFavorite: Boolean,
)
