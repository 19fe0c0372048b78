// Part of the backend stand-in (stubs/backend): the webcams of the app's WebcamApi (touren/touren/{tourId}/webcams,
// webcams/{id}, webcams/{id}/archive/{date}, and the images the answers link). Webcams are kept in memory as a test adds
// them (`add`), in the keys of the app's WebcamDetailDto; a tour's are those within 10 km of its start, nearest first
// (as the partner POIs'). The archive of a day holds one image an hour from 8 to 17 o'clock; every image is the
// stand-in's plain PNG.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.LocalDate
import java.time.ZoneOffset

class WebcamEndpoint(private val tours: Map<Long, JsonObject>, private val baseUrl: () -> String) {
    private val kept = mutableMapOf<Long, JsonObject>()
    private val nearby = ContwisePoiEndpoint(tours)

    /** A webcam (its `id`, `lat`, `lon`, `location`...); its image and archive links point at this server. */
    fun add(webcam: JsonObject) {
        val id = webcam.getValue("id").jsonPrimitive.content.toLong()
        kept[id] = JsonObject(webcam + mapOf(
            "image" to JsonPrimitive("${baseUrl()}webcams/$id/image.png"),
            "thumbnail" to JsonPrimitive("${baseUrl()}webcams/$id/image.png"),
            "archiveBaseLink" to JsonPrimitive("${baseUrl()}webcams/$id/archive/"),
            "archiveImageBaseLink" to JsonPrimitive("${baseUrl()}webcams/$id/archive/"),
        ))
        // Kept in the partner POIs' keys too, so the tour's are found the same way.
        nearby.add(JsonObject(mapOf("id" to JsonPrimitive(id), "lat" to webcam.getValue("lat"), "lng" to webcam.getValue("lon"))))
    }

    fun byId(id: Long): JsonObject? = kept[id]

    /** The webcams within 10 km of the tour's start, nearest first; null for an unknown tour. */
    fun nearTour(tourId: Long): JsonArray? =
        nearby.nearTour(tourId)?.let { near -> JsonArray(near.map { kept.getValue((it as JsonObject).getValue("id").jsonPrimitive.content.toLong()) }) }

    /** The archive images of [date] (yyyy-MM-dd): one an hour from 8 to 17 o'clock (UTC), in WebcamArchiveImageDto's keys. */
    fun archive(id: Long, date: String): JsonArray? {
        if (id !in kept) return null
        val day = LocalDate.parse(date)
        return JsonArray((8..17).map { hour ->
            val time = day.atTime(hour, 0).toEpochSecond(ZoneOffset.UTC)
            buildJsonObject {
                put("hour", hour)
                put("min", 0)
                put("fileTime", time)
                put("src", "${baseUrl()}webcams/$id/archive/$date/$hour.png")
                put("sFileTime", "%02d:00".format(hour))
            }
        })
    }
}
