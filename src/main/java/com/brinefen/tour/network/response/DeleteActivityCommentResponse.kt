/*
 * Maps the reply to deleting an activity comment: a success flag, optional error text and a
 * timestamp.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class DeleteActivityCommentResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("error")
    val error: String?,

    @SerializedName("T")
    val timestamp: Long

)
