/*
 * Reports the outcome of a profile photo call: a success flag, optional error text, and a profile
 * URL that defaults to null.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class UserProfilePhotoResponse(
    @SerializedName(value = "Success", alternate = ["success"]) val success: Boolean,
    @SerializedName("Error") val error: String?,
    @SerializedName(value = "ProfileURL", alternate = ["profileURL"]) val profileURL: String? = null,
)
