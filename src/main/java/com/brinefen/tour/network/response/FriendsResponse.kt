/*
 * Gson envelope returning a friend list, whose success binds to "success" or "Success", while data
 * and error stay null when their keys are absent.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.Friend
import com.google.gson.annotations.SerializedName

data class FriendsResponse(
    @SerializedName(value = "success", alternate = ["Success"])
    val success: Boolean,
    @SerializedName("Data")
    val data: List<Friend>?,
    @SerializedName("Error")
    val error: String?
)
