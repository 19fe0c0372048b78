/*
 * Gson adapter that builds a MapSourceDefinition from a tile source JSON object, taking the first
 * tile URL template, the zoom range and a four-number bounds array.
 */
package com.brinefen.maplibrary.mapsetting

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import geo.Geometry

class MapSourceDefinitionDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        requireNotNull(json)
        val jsonObject = json as JsonObject
        // Only the first entry of tiles is kept as the URL scheme, and an empty array makes get(0)
        // throw.
        val urlScheme = jsonObject.getAsJsonArray("tiles").get(0).asString
        val minZoom = jsonObject.getAsJsonPrimitive("minzoom").asInt
        val maxZoom = jsonObject.getAsJsonPrimitive("maxzoom").asInt
        val boundsPrimitives = jsonObject.getAsJsonArray("bounds").toList()
        val boundsAsDouble = boundsPrimitives.map { it.asDouble }
        require(boundsAsDouble.size == 4) { "bounds ${jsonObject.getAsJsonArray("bounds")} was not valid" }
        // The array is read as west, south, east, north and reordered into north, south, east,
        // west, so [-10, 40, 5, 55] gives N 55, S 40, E 5, W -10.
        val region = Geometry.Area.Bounds(
            boundsAsDouble[3],
            boundsAsDouble[1],
            boundsAsDouble[2],
            boundsAsDouble[0],
        )

        return MapSourceDefinition(
            region = region,
            urlScheme = urlScheme,
            minZoom = minZoom,
            maxZoom = maxZoom,
        )
    }
}
