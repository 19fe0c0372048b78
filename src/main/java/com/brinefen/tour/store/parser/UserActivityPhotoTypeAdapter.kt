/*
 * Reads one photo of an activity from JSON into a UserActivityPhoto that is always marked SYNCED.
 * It needs an ACTIVITY_ID entry, which UserActivityTypeAdapter adds to each photo object before
 * delegating here. A photo object without that entry cannot be built.
 */
package com.brinefen.tour.store.parser

import com.brinefen.tour.store.model.UserActivityPhoto
import com.brinefen.tour.store.model.UserActivitySyncState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import json.getBoolean
import json.getDouble
import json.getLong
import json.getString

class UserActivityPhotoTypeAdapter : JsonDeserializer<UserActivityPhoto> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext
    ): UserActivityPhoto {
        if (element == null) {
            throw JsonParseException("UserActivityPhoto element was null")
        }

        if (!element.isJsonObject) {
            throw JsonParseException("UserActivityPhoto element was no Object")
        }

        val obj = element.asJsonObject

        // A DateCreated value that cannot be read as a Long gives a null date instead of failing
        // the whole photo.
        val timestamp = try {
            obj.getLong("DateCreated")
        } catch (_: Exception) {
            null
        }

        // ID and ACTIVITY_ID are read directly and must be present. All other fields are optional,
        // and Favourite defaults to false.
        val activityId = obj.get("ACTIVITY_ID").asLong

        return UserActivityPhoto(
            id = obj.get("ID").asLong,
            activityId = activityId,
            urlThumbnail = obj.getString("UrlThumbnail"),
            urlLarge = obj.getString("Url"),
            title = obj.getString("Title"),
            caption = obj.getString("Caption"),
            latitude = obj.getDouble("GeoBreite"),
            longitude = obj.getDouble("GeoLaenge"),
            dateCreated = timestamp,
            author = obj.getString("Author"),
            favourite = obj.getBoolean("Favourite") ?: false,
            copyRight = obj.getString("Copyright"),
            copyRightUrl = obj.getString("CopyrightUrl"),
            syncState = UserActivitySyncState.SYNCED
        )
    }
}
