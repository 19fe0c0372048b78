// Written from TourFavoriteHandler's callers (the deep link's favourite action; the collection, search list and tour
// detail screens read its result): adds a tour to the user's favourites in the favourites database, as the older tour
// detail did (a new entry goes in front of the tours without a list, to be synced: CREATED). Assumed: a tour is added
// to these default entries and never asks for a list (no file shows when the list picker is asked for); a tour
// already among them is left as it is.
package unnamed

import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TourFavorites(private val favorites: ListDao) : TourFavoriteHandler, FavoritesRepository {
    /** The favourite tours, of every list and of none (not deleted): the search preview's favourites. */
    @Suppress("UNCHECKED_CAST")
    override fun observeFavoriteTourIds(): Flow<Set<Long>> = favorites.observeEntries().map { entries ->
        (entries as List<FavoriteEntryEntity>).filter { it.reference == FavoriteReference.TOURS }.mapTo(HashSet()) { it.referenceId }
    }

    override suspend fun updateTourFavorite(tourId: Long, source: ScreenSource): FavoriteUpdateResult = try {
        // The entries still to show (not deleted), of every list.
        @Suppress("UNCHECKED_CAST")
        val tours = (favorites.observeEntries().first() as List<FavoriteEntryEntity>)
            .filter { it.reference == FavoriteReference.TOURS && it.favoriteListId == null }
        if (tours.none { it.referenceId == tourId }) {
            val position = (tours.minOfOrNull { it.position } ?: 1.0) - 1.0
            favorites.insertFavorite(
                FavoriteEntryEntity(tourId, FavoriteReference.TOURS, null, position, null, null, null, System.currentTimeMillis(),
                    FavoriteListEntity.SyncState.CREATED),
            )
        }
        FavoriteSaved
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FavoriteError(e)
    }
}
