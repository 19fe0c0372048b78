/*
 * Converts a Track to and from a JSON object that holds a "Stats" object of summary figures and an
 * optional "Line" array of track points. Deserializing reads every summary value from Stats,
 * converts the two speeds from km/h to m/s and hands Line to the Gson context. Serializing does
 * the reverse and writes optional values only when they are present. Speeds are the only values
 * scaled in either direction.
 */
package com.brinefen.tour.store.parser

import com.brinefen.tour.store.model.Track
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import json.getElement
import json.getFloat
import json.getInt
import json.getLong
import track.TrackPoint
import types.TrackPointListType

class TrackAdapter : JsonDeserializer<Track>, JsonSerializer<Track> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext
    ): Track {
        if (element == null) {
            throw JsonParseException("Track element was null")
        }

        if (!element.isJsonObject) {
            throw JsonParseException("Track element was no Object")
        }

        val obj = element.asJsonObject

        // Stats is the one required child, and parsing fails without it. A missing Line only
        // leaves trackPoints null.
        val stats = obj.getElement("Stats")?.asJsonObject
            ?: throw JsonParseException("Track Stats element was null")

        // Each element of Line is decoded by whatever the context uses for the TrackPointListType
        // type, so the per-point rules are applied there and not in this method.
        val trackPoints = obj.getElement("Line")?.let {
            context.deserialize<List<TrackPoint>>(it, TrackPointListType().type)
        }

        // Required stats fall back to 0 when the helper yields null. The optional ones (speeds, i
        // values, heart rate, cadence, calories) stay null. Speeds are divided by 3.6, so 36 km/h
        // becomes 10 m/s, and a NaN or infinite result is dropped to null.
        return Track(
            distanceMeter = stats.getFloat("Distanz") ?: 0f,
            altitudeMin = stats.getInt("SeehoeheMin") ?: 0,
            altitudeMax = stats.getInt("SeehoeheMax") ?: 0,
            ascent = stats.getInt("Hoehenmeter") ?: 0,
            descent = stats.getInt("HoehenmeterBergab") ?: 0,
            // km/h -> m/s
            v = stats.getFloat("V")
                ?.let { it / 3.6f }
                ?.let { if (it.isInfinite() || it.isNaN()) null else it },
            vMax = stats.getFloat("Vmax")
                ?.let { it / 3.6f }
                ?.let { if (it.isInfinite() || it.isNaN()) null else it },
            i = stats.getFloat("I"),
            iMax = stats.getFloat("Imax"),
            durationInSec = stats.getLong("ZeitDauer") ?: 0,
            durationInMotionInSec = stats.getLong("ZeitBewegung") ?: 0,
            startTimestamp = stats.getLong("ZeitStart") ?: 0,
            heartRate = stats.getInt("Puls"),
            heartRateMax = stats.getInt("PulsMax"),
            cadence = stats.getInt("Trittfrequenz"),
            cadenceMax = stats.getInt("TrittfrequenzMax"),
            calories = stats.getInt("Kalorienverbrauch"),
            trackPoints = trackPoints,
        )
    }

    /**
     * Builds the Stats object from the track's fields, then adds Line only when there are points.
     */
    override fun serialize(
        src: Track?,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }

        val obj = JsonObject()

        val statsObj = JsonObject()
        // m/s -> km/h
        val speedApi = src.v
            ?.takeIf { !(it.isInfinite() || it.isNaN()) }
            ?.let { it * 3.6f }
        // Non-finite speeds are skipped before the conversion, so 10 m/s is written as 36 km/h and
        // NaN is never written.
        val speedMaxApi = src.vMax
            ?.takeIf { !(it.isInfinite() || it.isNaN()) }
            ?.let { it * 3.6f }
        // These five values and the three durations below are always written, and deserialize
        // defaults each of them to 0 when it is absent.
        statsObj.addProperty("Distanz", src.distanceMeter)
        statsObj.addProperty("SeehoeheMin", src.altitudeMin)
        statsObj.addProperty("SeehoeheMax", src.altitudeMax)
        statsObj.addProperty("Hoehenmeter", src.ascent)
        statsObj.addProperty("HoehenmeterBergab", src.descent)
        if (speedApi != null) {
            statsObj.addProperty("V", speedApi)
        }
        if (speedMaxApi != null) {
            statsObj.addProperty("Vmax", speedMaxApi)
        }
        // i and iMax are written unscaled and only when finite. The trailing ?: Unit only turns
        // each chain into an expression and has no effect.
        src.i
            ?.takeIf { !(it.isInfinite() || it.isNaN()) }
            ?.let {
                statsObj.addProperty("I", it)
            }
            ?: Unit
        src.iMax
            ?.takeIf { !(it.isInfinite() || it.isNaN()) }
            ?.let {
                statsObj.addProperty("Imax", it)
            }
            ?: Unit
        statsObj.addProperty("ZeitDauer", src.durationInSec)
        statsObj.addProperty("ZeitBewegung", src.durationInMotionInSec)
        statsObj.addProperty("ZeitStart", src.startTimestamp)
        // Heart rate, cadence and calories are written only when they are non-null.
        src.heartRate
            ?.let { statsObj.addProperty("Puls", it) }
            ?: Unit
        src.heartRateMax
            ?.let { statsObj.addProperty("PulsMax", it) }
            ?: Unit
        src.cadence
            ?.let { statsObj.addProperty("Trittfrequenz", it) }
            ?: Unit
        src.cadenceMax
            ?.let { statsObj.addProperty("TrittfrequenzMax", it) }
            ?: Unit
        src.calories
            ?.let { statsObj.addProperty("Kalorienverbrauch", it) }
            ?: Unit

        obj.add("Stats", statsObj)

        // A null list and an empty list both leave out Line, so an empty list reads back as null.
        if (!src.trackPoints.isNullOrEmpty()) {
            obj.add("Line", context.serialize(src.trackPoints))
        }

        return obj
    }
}
