/*
 * Holds one favorited item as stored locally: what it points at, which list holds it, its ordering
 * position, display fields and sync state, plus a derived id.
 */
package com.brinefen.tour.favorites.impl.db.model

data class FavoriteEntryEntity(
    @JvmField val referenceId: Long,
    @JvmField val reference: FavoriteReference,
    @JvmField val favoriteListId: Long?,
    @JvmField val position: Double,
    @JvmField val name: String?,
    @JvmField val link: String?,
    @JvmField val imageUrl: String?,
    @JvmField val created: Long,
    @JvmField val syncState: FavoriteListEntity.SyncState,
) {
    /**
     * Hashes the text of referenceId, reference and favoriteListId, where a null list id prints as
     * "null"; the Int hash is widened to Long and stays within Int range. Because it is declared
     * in the body, equals leaves it out and copy recomputes it.
     */
    @JvmField var favoriteId: Long = "$referenceId//$reference//$favoriteListId".hashCode().toLong()
}
