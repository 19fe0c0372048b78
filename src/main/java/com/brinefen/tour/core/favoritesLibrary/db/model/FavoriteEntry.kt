package com.brinefen.tour.core.favoritesLibrary.db.model

/**
 * favoriteId sits outside the constructor, so equals and hashCode ignore it; copy() derives it
 * afresh.
 */
data class FavoriteEntry(
    val referenceId: Long,
    val reference: FavoriteReference,
    val favoriteListId: Long?,
    val position: Double,
    val name: String?,
    val link: String?,
    val imageUrl: String?,
    val created: Long,
    val syncState: FavoriteList.SyncState,
) {
    // Derived from the reference and the list, so the same entry gets the same id
    var favoriteId: Long = "$referenceId//$reference//$favoriteListId".hashCode().toLong()
}
