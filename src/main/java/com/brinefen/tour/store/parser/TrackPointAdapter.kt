/*
 * Maps a TrackPoint to and from a flat JSON object with short keys such as Lat, Lng, T and V. The
 * speedInKmh flag given at construction decides whether V in JSON is in km/h. When it is, reading
 * divides by 3.6 and writing multiplies by 3.6, so a round trip keeps the m/s value held in the
 * model.
 */
package com.brinefen.tour.store.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import json.getDouble
import json.getFloat
import track.TrackPoint

/**
 * When speedInKmh is true, JSON V is in km/h and the model holds m/s. When it is false, V passes
 * through unchanged in both directions.
 */
class TrackPointAdapter(
    val speedInKmh: Boolean
) : JsonDeserializer<TrackPoint>, JsonSerializer<TrackPoint> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext
    ): TrackPoint {
        if (element == null) {
            throw JsonParseException("TrackPoint element was null")
        }

        if (!element.isJsonObject) {
            throw JsonParseException("TrackPoint element was no Object")
        }

        val obj = element.asJsonObject

        // km/h -> m/s when the source sends km/h
        val speed = obj.getFloat("V")
            ?.let { if (speedInKmh) it / 3.6f else it }

        // Lat and Lng are read directly rather than through the nullable helpers, so both must be
        // present. T defaults to 0.0, and every other field stays null when absent. CD, Hr and Sc
        // are truncated to Int, so 87.9 becomes 87.
        return TrackPoint(
            lat = obj.get("Lat").asDouble,
            lng = obj.get("Lng").asDouble,
            elevation = obj.getFloat("E"),
            elevationRaw = obj.getFloat("E_Raw"),
            time = obj.getDouble("T") ?: 0.0,
            horizontalAcceleration = obj.getFloat("Ah"),
            verticalAcceleration = obj.getFloat("Av"),
            power = obj.getFloat("AP"),
            cadence = obj.getFloat("CD")?.toInt(),
            pace = obj.getFloat("I"),
            heartRate = obj.getFloat("Hr")?.toInt(),
            sc = obj.getFloat("Sc")?.toInt(),
            speed = speed
        )
    }

    override fun serialize(
        src: TrackPoint?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }

        val obj = JsonObject()
        obj.addProperty("Lat", src.lat)
        obj.addProperty("Lng", src.lng)
        // Lat, Lng and T are always written. The remaining fields are written only when they are
        // non-null.
        obj.addProperty("T", src.time)

        src.elevation?.let { obj.addProperty("E", it) } ?: Unit
        src.elevationRaw?.let { obj.addProperty("E_Raw", it) } ?: Unit
        src.horizontalAcceleration?.let { obj.addProperty("Ah", it) } ?: Unit
        src.verticalAcceleration?.let { obj.addProperty("Av", it) } ?: Unit
        // With speedInKmh set, a speed of 10 m/s is written as V = 36.
        src.speed
            ?.let { if (speedInKmh) it * 3.6f else it }
            ?.let { obj.addProperty("V", it) }
            ?: Unit
        src.power?.let { obj.addProperty("AP", it) } ?: Unit
        src.cadence?.let { obj.addProperty("CD", it) } ?: Unit
        src.pace?.let { obj.addProperty("I", it) } ?: Unit
        src.heartRate?.let { obj.addProperty("Hr", it) } ?: Unit
        src.sc?.let { obj.addProperty("Sc", it) } ?: Unit

        return obj
    }
}
