// Part of the stand-in backend (stubs/backend): the place search of the search field (GET touren/v2/search,
// SearchApi.submit), the lookup of the place at a point (GET touren/v2/geo/point, SearchApi.fetch) and a recording's
// label (POST touren/activities/label, TourenUserActivityApi.activityLabel), on the seed's places, an object's detail
// (GET touren/v2/geo/objects/{id}) and its photos (GET touren/v2/geo/objects/{id}/photos).
package backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.math.abs

class PlaceSearchEndpoint(seedPlaces: List<JsonObject>) {
    /** The places in the app's OsmObjectResponse keys, which hold no photos; a seed place's "photos" are kept apart. */
    private val places = seedPlaces.map { JsonObject(it - "photos") }
    private val photos = seedPlaces.associate { it.getValue("id").jsonPrimitive.content to it["photos"]?.jsonArray?.map { photo -> photo.jsonObject }.orEmpty() }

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
    fun atPoint(query: Map<String, String>): JsonObject =
        buildJsonObject { put("data", nearest(query.getValue("lat").toDouble(), query.getValue("lng").toDouble()) ?: JsonNull) }

    /**
     * A recording's label (POST touren/activities/label): the name of the place within 0.05 degrees of the geometry's
     * first position (longitude, latitude), nearest first; empty where none is near.
     */
    fun label(request: JsonObject): JsonObject {
        val (longitude, latitude) = request.getValue("coordinates").jsonArray.first().jsonArray.map { it.jsonPrimitive.double }
        return buildJsonObject { put("label", nearest(latitude, longitude)?.getValue("name")?.jsonPrimitive?.content.orEmpty()) }
    }

    private fun nearest(latitude: Double, longitude: Double): JsonObject? {
        fun distance(place: JsonObject) =
            abs(place.getValue("lat").jsonPrimitive.double - latitude) + abs(place.getValue("lng").jsonPrimitive.double - longitude)
        return places.filter { distance(it) <= 0.05 }.minByOrNull(::distance)
    }

    /** The place with that id under `data`; null when the seed has none. */
    fun byId(id: String): JsonObject? =
        place(id)?.let { place -> buildJsonObject { put("data", place) } }

    /** The seed photos (id, title) the place [id] keeps under "photos" (none where it keeps none); null for no such place. */
    fun photos(id: String): List<JsonObject>? = photos[id]

    private fun place(id: String) = places.firstOrNull { it.getValue("id").jsonPrimitive.content == id }

    private companion object {
        val COORDINATE = Regex("""(-?\d{1,2}(?:\.\d+)?)\s*,\s*(-?\d{1,3}(?:\.\d+)?)""")
    }
}
