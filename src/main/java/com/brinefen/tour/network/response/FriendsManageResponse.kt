/*
 * Gson result of a friend management call: a success flag under either key spelling, plus an
 * optional error message.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class FriendsManageResponse(
    @SerializedName(value = "success", alternate = ["Success"])
    val success: Boolean,
    @SerializedName("Error")
    val error: String?
)
