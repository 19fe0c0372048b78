package unnamed

/** A row of the discovery collection list. */
sealed interface CollectionItem

/** The header row; animatedBookmark is set once the collection has been bookmarked. */
data class CollectionHeaderItem(val animatedBookmark: Boolean) : CollectionItem

/** A tour row; isFavorite follows the user's favorite tours. */
data class CollectionTourItem(val tour: BasicTour, val isFavorite: Boolean) : CollectionItem

/** Marks each tour row as favorite when its tour id is in [favoriteIds]; other rows stay as they are. */
fun List<CollectionItem>.applyFavorites(favoriteIds: Set<Long>): List<CollectionItem> =
    map { if (it is CollectionTourItem) it.copy(isFavorite = it.tour.id in favoriteIds) else it }
