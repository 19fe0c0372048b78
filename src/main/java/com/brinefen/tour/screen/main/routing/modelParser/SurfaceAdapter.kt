/*
 * Turns a surface object into Surface, holding one (SurfaceType, value) pair per key in key order.
 * A key that matches no rawValue becomes SurfaceType.DEFAULT, so several pairs may share it. A
 * value that getFloatOrNull cannot read becomes 0f.
 */
package com.brinefen.tour.screen.main.routing.modelParser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import jsonutil.getFloatOrNull
import routing.RoutingResponse.Surface
import routing.SurfaceType

class SurfaceAdapter : JsonDeserializer<Surface> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): Surface? {
        // Only a Kotlin null returns null here. A JsonNull is not an object, so it throws below.
        if (json == null) return null
        if (json.isJsonObject) {
            val surfaceObject = json.asJsonObject
            val surfaceStringDataMap = surfaceObject.keySet().map {
                it to (surfaceObject.getFloatOrNull(it) ?: 0f)
            }

            val surfaceDataMap = surfaceStringDataMap.mapNotNull { (typeString, value) ->
                (SurfaceType.values().firstOrNull { it.rawValue == typeString } ?: SurfaceType.DEFAULT) to value
            }

            return Surface(surfaceDataMap)
        } else throw JsonParseException("Surface element was no Object")
    }
}
