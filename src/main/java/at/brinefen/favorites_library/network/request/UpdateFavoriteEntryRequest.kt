/*
 * Request body for updating an entry; position is its only field and may be null.
 */
package at.brinefen.favorites_library.network.request

internal data class UpdateFavoriteEntryRequest(
    val position: Double?,
)
