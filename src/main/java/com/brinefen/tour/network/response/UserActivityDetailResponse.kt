/*
 * Wraps activities and their timestamp inside a "Data" object, while the success flag sits at top
 * level and accepts three key spellings.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.UserActivity
import com.google.gson.annotations.SerializedName

data class UserActivityDetailResponse(
    @SerializedName(value = "Data") val data: ResponseData?,
    @SerializedName(value = "success", alternate = ["Success", "SUCCESS"]) val success: Boolean?,
) {
    /**
     * Nested payload in which "T" carries the timestamp beside the activity list; either may be
     * null.
     */
    data class ResponseData(
        @SerializedName("Activities") val activities: List<UserActivity>?,
        @SerializedName("T") val timestamp: Long?,
    )
}
