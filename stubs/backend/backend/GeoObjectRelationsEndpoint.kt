// Part of the backend stand-in (stubs/backend): an activity's geo-object relations (GeoObjectClient's
// touren/v2/activities/{id}/geo-objects; the answer's keys are assumed: no file of the tree shows them). The relations
// are the seed places an activity's `geoObjects` names (their ids), each with weight 1 and matched.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class GeoObjectRelationsEndpoint(private val places: List<JsonObject>) {
    /** The relations of [activity] under `items`. */
    fun relations(activity: JsonObject): JsonObject {
        val ids = activity["geoObjects"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
        val items = places.filter { it.getValue("id").jsonPrimitive.content in ids }.map { place ->
            buildJsonObject {
                put("geoObject", buildJsonObject {
                    put("id", place.getValue("id").jsonPrimitive.content)
                    put("name", place.getValue("name").jsonPrimitive.content)
                    put("type", place.getValue("type").jsonPrimitive.content)
                    put("latitude", place.getValue("lat").jsonPrimitive.content.toDouble())
                    put("longitude", place.getValue("lng").jsonPrimitive.content.toDouble())
                    put("elevation", place["elevation"]?.jsonPrimitive?.content?.toFloatOrNull())
                })
                put("weight", 1.0)
                put("isMatched", true)
            }
        }
        return buildJsonObject { put("items", JsonArray(items)) }
    }
}
