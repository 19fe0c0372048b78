/*
 * Puts the timestamp "T" at top level beside the success flag, with the modified likes nested
 * under "data".
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.UserActivityLike
import com.google.gson.annotations.SerializedName

data class UserActivityLikesResponse(
    @SerializedName(value = "success", alternate = ["Success"]) val success: Boolean,
    @SerializedName(value = "data") val data: Data,
    @SerializedName(value = "T") val timestamp: Long?,
) {
    /**
     * Only the modified likes are read here; the list is null when the key is absent.
     */
    data class Data(
        @SerializedName(value = "modified") val modified: List<UserActivityLike>?,
    )
}
