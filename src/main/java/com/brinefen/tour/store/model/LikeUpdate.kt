/*
 * Holds a like count for one referenced item of a given type, parsed by Gson.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

data class LikeUpdate(
    @SerializedName("AnzahlLikes")
    val numberOfVotes: Int,

    @SerializedName("ReferenceID")
    val referenceID: Long,

    @SerializedName("Type")
    val type: String
)
