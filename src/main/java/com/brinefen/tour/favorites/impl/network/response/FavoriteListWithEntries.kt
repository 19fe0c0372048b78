/*
 * Serializable shape of one favorite list received over the network, with its entries nested
 * inside.
 */
package com.brinefen.tour.favorites.impl.network.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteListWithEntries(
    val id: Long,
    val name: String,
    val position: Double,
    val favorites: List<FavoriteEntryResponse>,
)
