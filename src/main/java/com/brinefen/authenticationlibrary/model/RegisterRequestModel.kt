/*
 * Registration request body; Gson writes each field under its lowercase key, and all four are
 * non-null strings.
 */
package com.brinefen.authenticationlibrary.model

import com.google.gson.annotations.SerializedName

data class RegisterRequestModel(
    @SerializedName(value = "password")
    val password: String,
    @SerializedName(value = "email")
    val email: String,
    @SerializedName(value = "firstname")
    val firstname: String,
    @SerializedName(value = "lastname")
    val lastname: String
)
