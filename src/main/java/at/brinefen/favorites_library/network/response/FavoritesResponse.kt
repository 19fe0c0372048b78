/*
 * Response holding the rootList entries, the lists with their entries, and a nullable
 * createdListId.
 */
package at.brinefen.favorites_library.network.response

import at.brinefen.favorites_library.db.model.FavoriteEntry

internal data class FavoritesResponse(
    val rootList: List<FavoriteEntry>,
    val lists: List<FavoriteListWithEntries>,
    val createdListId: Long?
)
