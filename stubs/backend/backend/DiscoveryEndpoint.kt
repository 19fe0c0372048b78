// Part of the stand-in backend (stubs/backend): the discovery start page (GET or POST touren/v2/discovery,
// DiscoveryApi) from the seed tours and places, in the sections the app's DiscoveryResponse reads.
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlin.math.cos

class DiscoveryEndpoint(private val tours: Collection<JsonObject>, private val places: List<JsonObject>) {
    /**
     * The start page around the point (lat, lng): a banner of the rated tours, best first; the tours nearest the
     * point, with the nearest place's name as their locality; the places nearest the point as geo objects. Without
     * a point the tours and places keep the seed's order.
     */
    fun discovery(query: Map<String, String>) = buildJsonObject {
        val latitude = query["lat"]?.toDoubleOrNull()
        val longitude = query["lng"]?.toDoubleOrNull()
        fun nearest(items: Collection<JsonObject>, lat: String, lng: String) = items.sortedBy { item ->
            if (latitude == null || longitude == null) return@sortedBy 0.0
            // Squared degrees, with the longitude shrunk by the latitude's cosine, order by distance.
            val dLat = item.getValue(lat).jsonPrimitive.double - latitude
            val dLng = (item.getValue(lng).jsonPrimitive.double - longitude) * cos(Math.toRadians(latitude))
            dLat * dLat + dLng * dLng
        }
        val nearbyPlaces = nearest(places, "lat", "lng")
        putJsonArray("sections") {
            add(tourSection("banner", "Top rated tours", "", tours.filter { it["rating"]?.jsonPrimitive?.doubleOrNull != null }
                .sortedByDescending { it.getValue("rating").jsonPrimitive.double }))
            val locality = nearbyPlaces.firstOrNull()?.getValue("name")?.jsonPrimitive?.content.orEmpty()
            add(tourSection("swipe", "Tours nearby", locality, nearest(tours, "lat", "lng")))
            add(buildJsonObject {
                put("type", "osmObjects")
                putJsonObject("data") {
                    put("displayType", "swipe")
                    put("label", "Places nearby")
                    putJsonArray("geoObjects") {
                        nearbyPlaces.forEach { place ->
                            add(buildJsonObject {
                                put("id", place.getValue("id").jsonPrimitive.content)
                                put("title", place.getValue("name"))
                                put("elevation", place.getValue("elevation").jsonPrimitive.double.toInt())
                                put("markerIconSource", place.getValue("icon"))
                                put("latitude", place.getValue("lat"))
                                put("longitude", place.getValue("lng"))
                            })
                        }
                    }
                }
            })
        }
    }

    private fun tourSection(displayType: String, label: String, locality: String, sectionTours: List<JsonObject>) =
        buildJsonObject {
            put("type", "tours")
            putJsonObject("data") {
                put("displayType", displayType)
                put("label", label)
                put("locality", locality)
                put("photos", buildJsonArray {})
                put("tourCategory", "")
                putJsonArray("tours") { sectionTours.forEach { add(it) } }
            }
        }
}
