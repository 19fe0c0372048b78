/*
 * Reads one success flag from either the "Success" or the "success" key.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class RatingResponse(
    @SerializedName(value = "Success", alternate = ["success"]) val success: Boolean,
)
