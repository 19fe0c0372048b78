/*
 * Serializable response holding root-list entries, lists with their entries, and an optional
 * created list id.
 */
package com.brinefen.tour.favorites.impl.network.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesResponse(
    val rootList: List<FavoriteEntryResponse>,
    val lists: List<FavoriteListWithEntries>,
    val createdListId: Long?,
)
