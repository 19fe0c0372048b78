/*
 * Password reset request body, sent as a single "search" JSON key.
 */
package com.brinefen.authenticationlibrary.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequestModel(
    @SerializedName(value = "search")
    val search: String
)
