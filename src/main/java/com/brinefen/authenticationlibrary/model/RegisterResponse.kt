/*
 * Registration reply read by Gson; the name fields accept German or English keys, and success
 * accepts either case.
 */
package com.brinefen.authenticationlibrary.model

import com.google.gson.annotations.SerializedName

/**
 * auth_id, id, username and email have no alternates, so they match only those exact lowercase
 * keys.
 */
data class RegisterResponse(
    @SerializedName(value = "Vorname", alternate = ["vorname", "firstname"])
    val firstname: String?,
    @SerializedName(value = "Nachname", alternate = ["nachname", "lastname"])
    val lastname: String?,
    @SerializedName(value = "Success", alternate = ["success"])
    val success: Boolean,
    @SerializedName(value = "auth_id")
    val authId: String,
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "username")
    val username: String,
    @SerializedName(value = "email")
    val email: String?
)
