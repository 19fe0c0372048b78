/*
 * A Gson deserializer that turns a routing response object into RoutingResponse. It hands the
 * "paths" value to the context with PathListTypeToken's type, so each element goes through
 * whatever Path deserializer that Gson instance has registered. Null, non-object or path-less
 * input throws JsonParseException instead of yielding an empty response.
 */
package com.brinefen.tour.screen.main.routing.modelParser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import gsontypes.PathListTypeToken
import java.lang.reflect.Type
import routing.RoutingResponse
import routing.RoutingResponse.Path

class RoutingResponseAdapter : JsonDeserializer<RoutingResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): RoutingResponse {
        if (json == null || json.isJsonNull) throw JsonParseException("RoutingResponse element was null")

        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            // has() is true even when the value is JSON null, so only a missing key throws here.
            if (jsonObject.has("paths")) {
                val paths = context.deserialize<List<Path>>(
                    jsonObject.get("paths"),
                    PathListTypeToken().type
                )
                return RoutingResponse(paths)
            } else {
                throw JsonParseException("RoutingResponse paths was null")
            }
        } else {
            throw JsonParseException("RoutingResponse element was no Object")
        }
    }
}
