/*
 * Maps the reply to creating an activity: a success flag and the ID of the new activity.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class CreateActivityResponse(

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("ID")
    val id: Long

)
