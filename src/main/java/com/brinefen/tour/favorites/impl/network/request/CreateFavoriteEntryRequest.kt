/*
 * Request body for creating a favorite entry, naming the referenced item and, optionally, its list
 * and position.
 */
package com.brinefen.tour.favorites.impl.network.request

import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import com.brinefen.tour.favorites.impl.db.model.FavoriteReferenceSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CreateFavoriteEntryRequest(
    val referenceId: Long,
    @Serializable(with = FavoriteReferenceSerializer::class)
    val reference: FavoriteReference,
    val position: Double?,
    val listId: Long?,
)
