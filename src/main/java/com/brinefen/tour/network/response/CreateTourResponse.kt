/*
 * Maps the reply to creating a tour: a success flag and the new tour ID.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class CreateTourResponse(

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("ID")
    val id: Long

)
