/*
 * Holds one named point of interest of a user activity, read by Gson; unlike photos, its
 * coordinates are non-nullable.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

data class UserActivityPoi(
    @SerializedName("ACTIVITY_ID") val activityId: Long,
    @SerializedName("ID") val id: Long,
    @SerializedName("ID_Intern") val uuid: Long,
    @SerializedName("GeoBreite") val latitude: Double,
    @SerializedName("GeoLaenge") val longitude: Double,
    @SerializedName("Name") val name: String?
)
