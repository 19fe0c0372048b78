// Written from its caller (FavoriteSyncer, the favourites sync): sends one list's or one entry's local change to the
// backend through FavoritesApi, and fetches the user's lists and entries as the backend keeps them. Each call answers
// with the backend's favourites (FavoritesResponse; a created list's id in createdListId). An entry in a list is
// addressed by its list too (the API's list variants), one without a list by its reference alone.
package unnamed

import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.network.request.CreateFavoriteEntryRequest
import com.brinefen.tour.favorites.impl.network.request.CreateFavoriteListRequest
import com.brinefen.tour.favorites.impl.network.request.UpdateFavoriteListRequest
import com.brinefen.tour.favorites.impl.network.response.FavoritesResponse

/** The sync's name for the backend's favourites answer. */
typealias SyncResponse = FavoritesResponse

class LocalFavorites internal constructor(private val api: FavoritesApi) {
    /** The user's lists and entries as the backend keeps them. */
    suspend fun syncLocalChanges(): Result<SyncResponse?> = api.getFavorites()

    suspend fun uploadNewEntry(entry: FavoriteEntryEntity): Result<SyncResponse?> =
        api.createEntry(CreateFavoriteEntryRequest(entry.referenceId, entry.reference, entry.position, entry.favoriteListId))

    suspend fun uploadChangedEntry(entry: FavoriteEntryEntity): Result<SyncResponse?> {
        val request = UpdateFavoriteEntryRequest(entry.position)
        val listId = entry.favoriteListId
        return if (listId == null) api.updateEntry(entry.reference.rawValue, entry.referenceId, request)
        else api.updateEntryInList(entry.reference.rawValue, entry.referenceId, listId, request)
    }

    suspend fun deleteRemoteEntry(entry: FavoriteEntryEntity, listId: Long?): Result<SyncResponse?> =
        if (listId == null) api.deleteEntry(entry.reference.rawValue, entry.referenceId)
        else api.deleteEntryFromList(entry.reference.rawValue, entry.referenceId, listId)

    suspend fun uploadNewList(list: FavoriteListEntity): Result<SyncResponse> =
        api.createList(CreateFavoriteListRequest(list.name, list.position))

    suspend fun uploadChangedList(list: FavoriteListEntity): Result<SyncResponse?> =
        api.updateList(list.id, UpdateFavoriteListRequest(list.name, list.position))

    suspend fun deleteRemoteList(list: FavoriteListEntity): Result<SyncResponse?> = api.deleteList(list.id)
}
