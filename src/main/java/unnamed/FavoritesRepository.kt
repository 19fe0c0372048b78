/*
 * Gives the ids of favorite tours as a flow of id sets.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The user's favorites. */
interface FavoritesRepository {
    fun observeFavoriteTourIds(): Flow<Set<Long>>
}
