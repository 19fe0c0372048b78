/*
 * Maps the reply to deleting an activity: a success flag, with the key accepted as "Success" or
 * "success", and optional error text.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class DeleteActivityResponse(

    @SerializedName(value = "Success", alternate = ["success"])
    val success: Boolean,

    @SerializedName("Error")
    val error: String?

)
