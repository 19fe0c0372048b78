package unnamed

import com.brinefen.tour.favorites.impl.network.request.CreateFavoriteEntryRequest
import com.brinefen.tour.favorites.impl.network.request.CreateFavoriteListRequest
import com.brinefen.tour.favorites.impl.network.request.UpdateFavoriteListRequest
import com.brinefen.tour.favorites.impl.network.response.FavoritesResponse

/**
 * Every suspend call returns Result<FavoritesResponse>, so callers unwrap the success or failure
 * themselves.
 */
internal interface FavoritesApi {
    @HttpGet("favorites")
    suspend fun getFavorites(): Result<FavoritesResponse>

    @HttpPost("favorites/entries")
    suspend fun createEntry(@JsonBody request: CreateFavoriteEntryRequest): Result<FavoritesResponse>

    @HttpPost("favorites/lists")
    suspend fun createList(@JsonBody request: CreateFavoriteListRequest): Result<FavoritesResponse>

    /**
     * Targets the entry by reference and referenceId; the variant below adds listId as a third
     * path segment.
     */
    @HttpDelete("favorites/entries/{reference}/{referenceId}")
    suspend fun deleteEntry(
        @PathParam("reference") reference: String,
        @PathParam("referenceId") referenceId: Long,
    ): Result<FavoritesResponse>

    @HttpDelete("favorites/entries/{reference}/{referenceId}/{listId}")
    suspend fun deleteEntryFromList(
        @PathParam("reference") reference: String,
        @PathParam("referenceId") referenceId: Long,
        @PathParam("listId") favoriteListId: Long,
    ): Result<FavoritesResponse>

    @HttpDelete("favorites/lists/{listId}")
    suspend fun deleteList(@PathParam("listId") favoriteListId: Long): Result<FavoritesResponse>

    @HttpPut("favorites/entries/{reference}/{referenceId}")
    suspend fun updateEntry(
        @PathParam("reference") reference: String,
        @PathParam("referenceId") referenceId: Long,
        @JsonBody request: UpdateFavoriteEntryRequest,
    ): Result<FavoritesResponse>

    @HttpPut("favorites/entries/{reference}/{referenceId}/{listId}")
    suspend fun updateEntryInList(
        @PathParam("reference") reference: String,
        @PathParam("referenceId") referenceId: Long,
        @PathParam("listId") favoriteListId: Long,
        @JsonBody request: UpdateFavoriteEntryRequest
    ): Result<FavoritesResponse>

    /**
     * listId is sent in the path, and the new list data is sent in the JSON body.
     */
    @HttpPut("favorites/lists/{listId}")
    suspend fun updateList(
        @PathParam("listId") favoriteListId: Long,
        @JsonBody request: UpdateFavoriteListRequest
    ): Result<FavoritesResponse>
}
