/*
 * Request body for creating a named favorite list; position may be null.
 */
package at.brinefen.favorites_library.network.request

internal data class CreateFavoriteListRequest(
    val name: String,
    val position: Double?,
)
