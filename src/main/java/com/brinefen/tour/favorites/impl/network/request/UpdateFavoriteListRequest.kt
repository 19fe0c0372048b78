/*
 * Serializable body with the same required name and optional position fields as
 * CreateFavoriteListRequest.
 */
package com.brinefen.tour.favorites.impl.network.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateFavoriteListRequest(
    val name: String,
    val position: Double?,
)
