/*
 * Gson envelope for the friends status call, whose success flag binds to either "success" or
 * "Success"; data and error stay null when their keys are absent.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class FriendsListStatusResponse(
    @SerializedName(value = "success", alternate = ["Success"])
    val success: Boolean,
    @SerializedName("Data")
    val data: FriendsListStatusData?,
    @SerializedName("Error")
    val error: String?
)
