/*
 * Maps a comment sync reply: a success flag, a nested object with lists of modified comments and
 * deleted comment IDs, and a timestamp that may be null.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.Comment
import com.google.gson.annotations.SerializedName

data class CommentsResponse(
    @SerializedName(value = "success", alternate = ["Success"])
    val success: Boolean,

    @SerializedName("data")
    val data: Data,

    @SerializedName("T")
    val timestamp: Long?
) {
    data class Data(
        @SerializedName("modified")
        val modified: List<Comment>?,

        @SerializedName("deleted")
        val deleted: List<Long>?
    )
}
