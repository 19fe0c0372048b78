/*
 * Carries one friend's live position as parsed by Gson: the activity id, user id, latitude,
 * longitude and timestamp, with German keys mapped to English names.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

data class FriendsLivePositionItem(
    @SerializedName("ID_Activity") val userActivityId: Long,
    @SerializedName("ID_Benutzer") val userId: String,
    @SerializedName("GeoBreite") val latitude: Double,
    @SerializedName("GeoLaenge") val longitude: Double,
    @SerializedName("Timestamp") val timestamp: Long
)
