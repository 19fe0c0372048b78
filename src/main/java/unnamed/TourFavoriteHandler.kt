package unnamed

/** Adds a tour to the favorites, or asks for the list to add it to. */
interface TourFavoriteHandler {
    suspend fun updateTourFavorite(tourId: Long, source: ScreenSource): FavoriteUpdateResult
}

/** Outcome of [TourFavoriteHandler.updateTourFavorite]. */
sealed interface FavoriteUpdateResult

/** The user has to pick the favorite list. */
data object FavoriteSelectList : FavoriteUpdateResult

data object FavoriteSaved : FavoriteUpdateResult

data class FavoriteError(val throwable: Throwable) : FavoriteUpdateResult
