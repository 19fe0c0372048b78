/*
 * Holds one photo attached to a user activity. Gson maps the capitalized JSON keys onto the Kotlin
 * properties, and a sync state is carried alongside the photo data.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

/**
 * Only activityId, id, favourite and the sync state are non-nullable. userActivitySyncState has no
 * SerializedName, so Gson uses its property name as the key.
 */
data class UserActivityPhoto(
    @SerializedName("ACTIVITY_ID") val activityId: Long,
    @SerializedName("ID") val id: Long,
    @SerializedName("UrlThumbnail") val thumbURLString: String?,
    @SerializedName("Url") val urlString: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Caption") val caption: String?,
    @SerializedName("GeoBreite") val latitude: Double?,
    @SerializedName("GeoLaenge") val longitude: Double?,
    @SerializedName("DateCreated") val unixTimestampNumber: Long?,
    @SerializedName("Author") val author: String?,
    @SerializedName("Favourite") val favourite: Boolean,
    @SerializedName("Copyright") val copyright: String?,
    @SerializedName("CopyrightUrl") val copyrightLink: String?,
    val userActivitySyncState: UserActivitySyncState
)
