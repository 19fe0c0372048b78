// Part of the stand-in backend (stubs/backend): the tour search that the search screen calls
// (GET touren/v2/search/tours, TourSearchApi) and the tour type catalogue of the general data
// (GET touren/general?include=TourTypes, TourFolderApi.getGeneral). It searches the seed tours.
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlin.math.cos

class SearchEndpoint(private val tours: Collection<JsonObject>, private val tourTypes: JsonObject) {
    private val categoryOfType: Map<Long, Long> = tourTypes.getValue("Types").jsonArray
        .associate { it.jsonObject.getValue("ID").jsonPrimitive.long to it.jsonObject.getValue("ID_Categories").jsonPrimitive.long }

    /** The catalogue with the server's time, as the general data answers it. */
    fun catalogue() = buildJsonObject {
        put("Timings", buildJsonObject { put("CurrentTimestamp", System.currentTimeMillis() / 1000) })
        put("TourTypes", tourTypes)
    }

    /**
     * The tours whose title holds the query (any case) and that match each filter given: type, category, distance
     * and ascent in meters, duration in minutes (the seed's time), difficulties 1 to 3 (easy, medium, hard); with a
     * point (lat, lng), the nearest to it first.
     */
    fun search(query: Map<String, String>) = buildJsonObject {
        val text = query["q"]?.trim().orEmpty().lowercase()
        val difficulties = query["difficulty"]?.split(',')?.mapNotNull { DIFFICULTIES.getOrNull(it.toInt() - 1) }
        fun JsonObject.num(key: String) = getValue(key).jsonPrimitive.int
        fun inRange(value: Int, min: String, max: String) =
            query[min]?.let { value >= it.toInt() } != false && query[max]?.let { value <= it.toInt() } != false
        put("data", buildJsonArray {
            tours.filter { tour ->
                val type = tour.getValue("type").jsonPrimitive.long
                tour.getValue("title").jsonPrimitive.content.lowercase().contains(text) &&
                    query["type"]?.let { it.toLong() == type } != false &&
                    query["category"]?.let { it.toLong() == categoryOfType[type] } != false &&
                    inRange(tour.num("distance"), "minDistance", "maxDistance") &&
                    inRange(tour.num("elevationGain"), "minAscent", "maxAscent") &&
                    inRange(tour.num("time"), "minDuration", "maxDuration") &&
                    difficulties?.contains(tour.getValue("difficulty").jsonPrimitive.content) != false
            }.sortedBy { tour ->
                val latitude = query["lat"]?.toDouble() ?: return@sortedBy 0.0
                val longitude = query.getValue("lng").toDouble()
                // Squared degrees, with the longitude shrunk by the latitude's cosine, order the tours by distance.
                val dLat = tour.getValue("lat").jsonPrimitive.double - latitude
                val dLng = (tour.getValue("lng").jsonPrimitive.double - longitude) * cos(Math.toRadians(latitude))
                dLat * dLat + dLng * dLng
            }.forEach { add(it) }
        })
    }

    private companion object {
        val DIFFICULTIES = listOf("Easy", "Medium", "Hard")
    }
}
