/*
 * Declares Retrofit endpoints for reading and changing favorite entries and favorite lists. An
 * entry is addressed by a reference string plus a referenceId, and the list-scoped variants add a
 * listId segment.
 */
package unnamed

import com.brinefen.tour.favorites.impl.network.request.CreateFavoriteEntryRequest
import com.brinefen.tour.favorites.impl.network.request.CreateFavoriteListRequest
import com.brinefen.tour.favorites.impl.network.request.UpdateFavoriteListRequest
import com.brinefen.tour.favorites.impl.network.response.FavoritesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Every suspend call returns Result<FavoritesResponse>, so callers unwrap the success or failure
 * themselves.
 */
internal interface FavoritesApi {
    /**
     * Reads the whole favorites state in one call and takes no parameters.
     */
    @GET("favorites")
    suspend fun getFavorites(): Result<FavoritesResponse>

    /**
     * Creates an entry from the serialized request body.
     */
    @POST("favorites/entries")
    suspend fun createEntry(@Body request: CreateFavoriteEntryRequest): Result<FavoritesResponse>

    /**
     * Creates a list from the request body.
     */
    @POST("favorites/lists")
    suspend fun createList(@Body request: CreateFavoriteListRequest): Result<FavoritesResponse>

    /**
     * Retrofit substitutes both path values into the URL and percent-encodes them, since the
     * encoded flag is left off.
     */
    @DELETE("favorites/entries/{reference}/{referenceId}")
    suspend fun deleteEntry(
        @Path("reference") reference: String,
        @Path("referenceId") referenceId: Long,
    ): Result<FavoritesResponse>

    /**
     * Works like deleteEntry but limits the removal to the list identified by favoriteListId.
     */
    @DELETE("favorites/entries/{reference}/{referenceId}/{listId}")
    suspend fun deleteEntryFromList(
        @Path("reference") reference: String,
        @Path("referenceId") referenceId: Long,
        @Path("listId") favoriteListId: Long,
    ): Result<FavoritesResponse>

    /**
     * Deletes a list by its id alone.
     */
    @DELETE("favorites/lists/{listId}")
    suspend fun deleteList(@Path("listId") favoriteListId: Long): Result<FavoritesResponse>

    /**
     * Addresses the entry by the same reference and referenceId pair as deleteEntry, with the new
     * data sent in the body.
     */
    @PUT("favorites/entries/{reference}/{referenceId}")
    suspend fun updateEntry(
        @Path("reference") reference: String,
        @Path("referenceId") referenceId: Long,
        @Body request: UpdateFavoriteEntryRequest,
    ): Result<FavoritesResponse>

    /**
     * Works like updateEntry but scoped to one list through the extra listId segment.
     */
    @PUT("favorites/entries/{reference}/{referenceId}/{listId}")
    suspend fun updateEntryInList(
        @Path("reference") reference: String,
        @Path("referenceId") referenceId: Long,
        @Path("listId") favoriteListId: Long,
        @Body request: UpdateFavoriteEntryRequest
    ): Result<FavoritesResponse>

    /**
     * Replaces the list's data with the request body.
     */
    @PUT("favorites/lists/{listId}")
    suspend fun updateList(
        @Path("listId") favoriteListId: Long,
        @Body request: UpdateFavoriteListRequest
    ): Result<FavoritesResponse>
}
