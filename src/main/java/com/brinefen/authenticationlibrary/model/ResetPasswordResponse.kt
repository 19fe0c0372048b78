/*
 * Holds the outcome of a password reset, read by Gson from either "Success" or "success" in the
 * JSON.
 */
package com.brinefen.authenticationlibrary.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
        @SerializedName(
                "Success",
                alternate = ["success"]
        ) val success: Boolean
)
