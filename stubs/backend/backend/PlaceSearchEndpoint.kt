// Part of the stand-in backend (stubs/backend): the place search of the search field (GET touren/v2/search,
// SearchApi.submit) and the lookup of the place at a point (GET touren/v2/geo/point, SearchApi.fetch), on the
// seed's places.
package backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.math.abs

class PlaceSearchEndpoint(private val places: List<JsonObject>) {
    /**
     * A query of two decimal numbers ("47.26, 11.39") names a coordinate; the places whose name holds the query
     * (any case) follow.
     */
    fun search(query: Map<String, String>) = buildJsonObject {
        val text = query["q"]?.trim().orEmpty()
        put("items", buildJsonArray {
            COORDINATE.matchEntire(text)?.let { match ->
                val (latitude, longitude) = match.destructured
                add(buildJsonObject {
                    put("type", "coordinate")
                    put("coordinate", buildJsonObject {
                        put("latitude", latitude.toDouble()); put("longitude", longitude.toDouble()); put("label", text)
                    })
                })
            }
            if (text.isNotEmpty()) {
                places.filter { it.getValue("name").jsonPrimitive.content.contains(text, ignoreCase = true) }
                    .forEach { place -> add(buildJsonObject { put("type", "osm"); put("data", place) }) }
            }
        })
    }

    /** The place within 0.05 degrees of the point, nearest first; none gives null data. */
    fun atPoint(query: Map<String, String>): JsonObject {
        val latitude = query.getValue("lat").toDouble()
        val longitude = query.getValue("lng").toDouble()
        fun distance(place: JsonObject) =
            abs(place.getValue("lat").jsonPrimitive.double - latitude) + abs(place.getValue("lng").jsonPrimitive.double - longitude)
        val nearest = places.filter { distance(it) <= 0.05 }.minByOrNull(::distance)
        return buildJsonObject { put("data", nearest ?: JsonNull) }
    }

    /** The place with that id under `data`; null when the seed has none. */
    fun byId(id: String): JsonObject? =
        places.firstOrNull { it.getValue("id").jsonPrimitive.content == id }?.let { place -> buildJsonObject { put("data", place) } }

    private companion object {
        val COORDINATE = Regex("""(-?\d{1,2}(?:\.\d+)?)\s*,\s*(-?\d{1,3}(?:\.\d+)?)""")
    }
}
