/*
 * One product entry inside AuthenticationResponse, read by Gson from capitalized JSON keys with no
 * alternates, so key case must match exactly.
 */
package com.brinefen.authenticationlibrary.model

import com.google.gson.annotations.SerializedName

/**
 * The null defaults on user and userID apply when Kotlin code builds the object, but Gson does not
 * run them when parsing.
 */
data class Product(
    @SerializedName(value = "ID")
    val id: String,
    @SerializedName(value = "Available")
    val available: Boolean,
    @SerializedName(value = "Active")
    val active: Boolean,
    @SerializedName(value = "ActiveUntil")
    val activeUntil: String,
    @SerializedName(value = "ActiveUntilT")
    val activeUntilT: Long,
    @SerializedName(value = "IsSubscription")
    val isSubscription: Boolean,
    @SerializedName(value = "IsTrialPeriod")
    val isTrialPeriod: Boolean,

    @SerializedName(value = "User")
    val user: String? = null,
    @SerializedName(value = "UserID")
    val userID: String? = null,
)
