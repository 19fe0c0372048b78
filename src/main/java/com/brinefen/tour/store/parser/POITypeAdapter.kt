/*
 * Converts map points of interest between JSON and POI. Deserializing reads the id first so it can
 * be stamped into every photo object before each one is deserialized as POIPhoto through the
 * context. Missing timestamps default to the current time. Serializing writes only title,
 * description, location title, visibility and coordinates, leaving out id, user, dates and photos.
 */
package com.brinefen.tour.store.parser

import jsonutils.getDouble
import jsonutils.getLong
import jsonutils.getString
import com.brinefen.tour.store.model.POI
import com.brinefen.tour.store.model.POIPhoto
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import logging.Logger

class POITypeAdapter : JsonDeserializer<POI?>, JsonSerializer<POI?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): POI? {
        if (json == null) throw JsonParseException("POI element was null")
        if (!json.isJsonObject) throw JsonParseException("POI element was no Object")

        val data = json.asJsonObject
        val id = data["id"].asLong
        // Any failure while reading photos, including a missing "photos" array, is logged and
        // yields an empty list instead of failing the whole POI.
        val photos = try {
            data.getAsJsonArray("photos").map {
                // asJsonObject returns the same object, so poiID is added to the input JSON
                // itself, not to a copy.
                val json = it.asJsonObject.apply {
                    this.addProperty("poiID", id)
                }
                context.deserialize<POIPhoto>(json, POIPhoto::class.java)
            }
        } catch (e: Exception) {
            Logger.logException("Failed to parse poi photos", throwable = e)
            emptyList()
        }

        // userId, lat, lng and visibility are required through !!, which throws
        // NullPointerException rather than JsonParseException when one is missing. Missing dates
        // fall back to the current time in epoch seconds, taken by dividing milliseconds by 1000.
        return POI(
            id = id,
            userId = data.getString("userId")!!,
            lat = data.getDouble("lat")!!,
            lng = data.getDouble("lng")!!,
            visibility = data.getString("visibility")!!,
            title = data.getString("title"),
            description = data.getString("description"),
            locationName = data.getString("locationTitle"),
            dateUpdated = data.getLong("updatedAt") ?: (System.currentTimeMillis() / 1000),
            dateCreated = data.getLong("createdAt") ?: (System.currentTimeMillis() / 1000),
            isDragging = false,
            isEditMode = false,
            photos = photos,
        )
    }

    override fun serialize(
        src: POI?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else JsonObject().apply {
            src.title?.let { addProperty("title", it) }
            // An empty or null description or location title is sent as an explicit JSON null,
            // while a null title is left out entirely.
            src.description?.takeIf(String::isNotEmpty)?.let { addProperty("description", it) }
                ?: add("description", JsonNull.INSTANCE)
            src.locationName?.takeIf(String::isNotEmpty)?.let { addProperty("locationTitle", it) }
                ?: add("locationTitle", JsonNull.INSTANCE)
            addProperty("visibility", src.visibility)
            addProperty("lat", src.lat)
            addProperty("lng", src.lng)
        }
    }
}
