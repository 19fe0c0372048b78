/*
 * Gson adapter that turns a JSON array of [lng, lat] pairs into a BoundingPolygon and back.
 * Reading keeps the valid pairs as coordinates and derives their enclosing box from them. Writing
 * emits the points in the same [lng, lat] order, so the box itself is not stored.
 */
package com.brinefen.maplibrary.mapsetting

import geofence.BoundingPolygon

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import geo.Coordinate
import geo.Geometry

import kotlin.math.max
import kotlin.math.min

class MapStyleGeofenceDeserializer : JsonDeserializer<Any>, JsonSerializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        // Null, non-array or single-element input yields null rather than a polygon.
        if (json == null || json.isJsonNull || !json.isJsonArray || json.asJsonArray.size() < 2) {
            return null
        }

        // Each position is a [lng, lat] pair; anything else is skipped
        var positions = json.asJsonArray.mapNotNull {
            val parts = (it as? JsonArray)?.takeIf { it.size() == 2 }
            // Non-arrays and arrays not of length two make parts null, and the elvis return drops
            // that entry.
            Coordinate(lat = parts?.get(1)?.asDouble ?: return@mapNotNull null, lng = parts.get(0).asDouble)
        }
        // Reached only when at least two entries came in but none was a valid pair.
        if (positions.size < 1) {
            throw IllegalArgumentException("No valid bounds since position list size = ${positions.size}")
        }

        var boundsN = positions.first().lat
        var boundsS = positions.first().lat
        var boundsE = positions.first().lng
        var boundsW = positions.first().lng

        // For [[10,50],[12,48],[11,52]] the box becomes N 52, S 48, E 12, W 10.
        positions.forEach {
            boundsN = max(it.lat, boundsN)
            boundsS = min(it.lat, boundsS)
            boundsW = min(it.lng, boundsW)
            boundsE = max(it.lng, boundsE)
        }

        val region = Geometry.Area.Bounds(boundsN, boundsS, boundsE, boundsW)

        return BoundingPolygon(
            region = region,
            points = positions
        )
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        // Any non-null value other than a BoundingPolygon fails this cast.
        val bbox = src as BoundingPolygon

        val array = JsonArray()
        bbox.points.forEach {
            val coord = JsonArray()
            coord.add(it.lng)
            coord.add(it.lat)
            array.add(coord)
        }

        return array
    }
}
