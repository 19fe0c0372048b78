/*
 * Turns a way-type object into WayType as a list of (WayTypeKind, value) pairs, one per key and in
 * key order. A key with no matching rawValue is stored as WayTypeKind.DEFAULT, so duplicates of
 * DEFAULT are possible. A value that getFloatOrNull cannot read is kept as 0f.
 */
package com.brinefen.tour.screen.main.routing.modelParser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import jsonutil.getFloatOrNull
import routing.RoutingResponse.WayType
import routing.WayTypeKind

class WayTypeAdapter : JsonDeserializer<WayType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): WayType? {
        // A Kotlin null yields null, while a JsonNull fails the object check and throws.
        if (json == null) return null
        if (json.isJsonObject) {
            val wayTypeObject = json.asJsonObject
            val wayTypeStringDataMap = wayTypeObject.keySet().map {
                it to (wayTypeObject.getFloatOrNull(it) ?: 0f)
            }

            val wayTypeDataMap = wayTypeStringDataMap.mapNotNull { (typeString, value) ->
                (WayTypeKind.values().firstOrNull { it.rawValue == typeString } ?: WayTypeKind.DEFAULT) to value
            }

            return WayType(wayTypeDataMap)
        } else throw JsonParseException("WayType element was no Object")
    }
}
