/*
 * Converts a network favorite entry into its database entity, copying every response field
 * unchanged and adding a sync state chosen by the caller.
 */
@file:JvmName("FavoriteEntryResponseKt")

package com.brinefen.tour.core.favoritesLibrary.network.response

import com.brinefen.tour.core.favoritesLibrary.db.model.FavoriteEntryEntity
import com.brinefen.tour.core.favoritesLibrary.db.model.FavoriteList

/**
 * The response carries no sync state, so the caller must supply one for the stored row.
 */
fun FavoriteEntryResponse.toEntity(syncState: FavoriteList.SyncState): FavoriteEntryEntity {
    return FavoriteEntryEntity(
        referenceId = referenceId,
        reference = reference,
        favoriteListId = favoriteListId,
        position = position,
        name = name,
        link = link,
        imageUrl = imageUrl,
        created = created,
        syncState = syncState,
    )
}
