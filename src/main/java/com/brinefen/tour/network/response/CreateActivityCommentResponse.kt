/*
 * Maps the reply to creating an activity comment: a success flag, optional error text, the new
 * comment ID and a timestamp.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class CreateActivityCommentResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("error")
    val error: String?,

    @SerializedName("ID")
    val id: Long,

    @SerializedName("T")
    val timestamp: Long

)
