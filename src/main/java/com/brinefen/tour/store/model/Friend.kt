/*
 * Describes another user as parsed by Gson, with German JSON keys mapped onto English properties.
 * The relationship fields state, stateFrom and commonFriendsCount are nullable, and the shorter
 * constructor leaves them out.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

/**
 * lastSyncTimestamp has no SerializedName, so Gson matches it under its own property name rather
 * than a German key.
 */
data class Friend(
    @SerializedName("ID_Benutzer") val userId: String,
    @SerializedName("Vorname") val firstName: String?,
    @SerializedName("Nachname") val lastName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("AnzahlAktivitaeten") val numberUserActivities: Int,
    @SerializedName("Username") val userName: String,
    @SerializedName("IsPro") val isPro: Boolean,
    @SerializedName("ImageURL") val image: String?,
    @SerializedName("ImageTimestamp") val imageTimestamp: Long,
    val lastSyncTimestamp: Long?,
    @SerializedName("State") val state: FriendState?,
    @SerializedName("StateFrom") val stateFrom: FriendState?,
    @SerializedName("CommonFriendsCount") val commonFriendsCount: Int?
) {
    /**
     * Builds a friend from profile data alone, passing null for both states and for the
     * common-friends count.
     */
    constructor(
        userId: String,
        firstName: String?,
        lastName: String?,
        name: String?,
        numberUserActivities: Int,
        userName: String,
        isPro: Boolean,
        image: String?,
        imageTimestamp: Long,
        lastSyncTimestamp: Long?
    ) : this(
        userId,
        firstName,
        lastName,
        name,
        numberUserActivities,
        userName,
        isPro,
        image,
        imageTimestamp,
        lastSyncTimestamp,
        null,
        null,
        null
    )
}
