/*
 * Serializable body pairing a required list name with an optional fractional position.
 */
package com.brinefen.tour.favorites.impl.network.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateFavoriteListRequest(
    val name: String,
    val position: Double?,
)
