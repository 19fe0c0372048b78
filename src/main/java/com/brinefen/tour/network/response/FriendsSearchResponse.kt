/*
 * Gson envelope for friend search results, with the same shape as the plain friend list: a success
 * flag under either spelling, optional list and optional error.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.Friend
import com.google.gson.annotations.SerializedName

data class FriendsSearchResponse(
    @SerializedName(value = "success", alternate = ["Success"])
    val success: Boolean,
    @SerializedName("Data")
    val data: List<Friend>?,
    @SerializedName("Error")
    val error: String?
)
