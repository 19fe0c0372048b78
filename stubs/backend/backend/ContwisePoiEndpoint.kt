// Part of the backend stand-in (stubs/backend): the partner POIs of the app's ContwisePoiApi (touren/touren/{tourId}/contwise,
// touren/contwise/{id}). POIs are kept in memory as a test adds them (`add`), in the keys of the app's ContwisePoiResponse;
// a tour's are those within 10 km of its start, nearest first.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class ContwisePoiEndpoint(private val tours: Map<Long, JsonObject>) {
    private val kept = mutableMapOf<Long, JsonObject>()

    /** A partner POI, as the partner's service lists it (its `id`, `lat`, `lng`, `title`...). */
    fun add(poi: JsonObject) {
        kept[poi.getValue("id").jsonPrimitive.content.toLong()] = poi
    }

    fun byId(id: Long): JsonObject? = kept[id]

    /** The POIs within 10 km of the tour's start, nearest first; null for an unknown tour. */
    fun nearTour(tourId: Long): JsonArray? {
        val tour = tours[tourId] ?: return null
        val lat = tour.getValue("lat").jsonPrimitive.double
        val lng = tour.getValue("lng").jsonPrimitive.double
        return JsonArray(kept.values.map { it to meters(lat, lng, it.getValue("lat").jsonPrimitive.double, it.getValue("lng").jsonPrimitive.double) }
            .filter { it.second <= 10_000 }.sortedBy { it.second }.map { it.first })
    }

    private fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }
}
