/*
 * Request body for creating an entry for referenceId; position and listId may be null.
 */
package at.brinefen.favorites_library.network.request

import at.brinefen.favorites_library.db.model.FavoriteReference

internal data class CreateFavoriteEntryRequest(
    val referenceId: Long,
    val reference: FavoriteReference,
    val position: Double?,
    val listId: Long?,
)
