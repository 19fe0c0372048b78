/*
 * Gson envelope for friends' live positions, whose success is read only from the "Success" key,
 * with no error field and data null when missing.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.FriendsLivePositionItem
import com.google.gson.annotations.SerializedName

data class FriendsLivePositionResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Data")
    val data: List<FriendsLivePositionItem>?
)
