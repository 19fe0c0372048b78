/*
 * Holds the server's login reply as Gson reads it; each field maps to a JSON key, and most fields
 * also accept a capitalized alternate key when reading.
 */
package com.brinefen.authenticationlibrary.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run Kotlin's null checks, so a missing key can leave a non-null property such as
 * products null at runtime; products and features match only their exact keys.
 */
data class AuthenticationResponse(
    @SerializedName(value = "success", alternate = ["Success"])
    val success: Boolean,
    @SerializedName(value = "auth_id", alternate = ["Auth_id"])
    val authId: String,
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,
    @SerializedName(value = "username", alternate = ["Username"])
    val userName: String,
    @SerializedName(value = "profileURL", alternate = ["ProfileURL"])
    val profileUrl: String?,
    @SerializedName(value = "profileTimestamp", alternate = ["ProfileTimestamp"])
    val profileTimestamp: Long,
    @SerializedName(value = "firstname", alternate = ["Firstname"])
    val firstName: String?,
    @SerializedName(value = "lastname", alternate = ["Lastname"])
    val lastName: String?,
    @SerializedName(value = "email", alternate = ["Email"])
    val email: String?,
    @SerializedName(value = "timestamp", alternate = ["Timestamp"])
    val timestamp: String,

    @SerializedName(value = "Produkte")
    val products: List<Product>,

    @SerializedName(value = "Features")
    val features: List<String>?
)
