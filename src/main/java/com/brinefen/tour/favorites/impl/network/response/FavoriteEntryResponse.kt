/*
 * Describes one favorite entry as received over the network, decoded with kotlinx.serialization.
 */
package com.brinefen.tour.favorites.impl.network.response

import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import com.brinefen.tour.favorites.impl.db.model.FavoriteReferenceSerializer
import kotlinx.serialization.Serializable

/**
 * Decoding the reference field depends on FavoriteReferenceSerializer; favoriteListId, name, link
 * and imageUrl may be null, while referenceId, position and created must be present.
 */
@Serializable
data class FavoriteEntryResponse(
    val referenceId: Long,
    @Serializable(with = FavoriteReferenceSerializer::class)
    val reference: FavoriteReference,
    val favoriteListId: Long?,
    val position: Double,
    val name: String?,
    val link: String?,
    val imageUrl: String?,
    val created: Long,
)
