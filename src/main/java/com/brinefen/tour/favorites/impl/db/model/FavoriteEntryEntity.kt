package com.brinefen.tour.favorites.impl.db.model

data class FavoriteEntryEntity(
    val referenceId: Long,
    val reference: FavoriteReference,
    val favoriteListId: Long?,
    val position: Double,
    val name: String?,
    val link: String?,
    val imageUrl: String?,
    val created: Long,
    val syncState: FavoriteListEntity.SyncState,
) {
    /**
     * Equal referenceId, reference and list id always yield the same 32-bit id.
     */
    var favoriteId: Long = "$referenceId//$reference//$favoriteListId".hashCode().toLong()
}
