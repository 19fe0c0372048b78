/*
 * Serializable body with one optional fractional position for a favorite entry; the position may
 * be null.
 */
package com.brinefen.tour.core.favoritesLibrary.network.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateFavoriteEntryRequest(
    val position: Double?,
)
