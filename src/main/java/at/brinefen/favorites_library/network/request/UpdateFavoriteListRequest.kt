/*
 * Request body for renaming a list, with a position that may be null.
 */
package at.brinefen.favorites_library.network.request

internal data class UpdateFavoriteListRequest(
    val name: String,
    val position: Double?,
)
