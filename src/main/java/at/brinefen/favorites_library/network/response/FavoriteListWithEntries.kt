/*
 * One list in a response, with its name, a non-null position and its entries.
 */
package at.brinefen.favorites_library.network.response

import at.brinefen.favorites_library.db.model.FavoriteEntry

internal data class FavoriteListWithEntries(
    val id: Long,
    val name: String,
    val position: Double,
    val favorites: List<FavoriteEntry>,
)
