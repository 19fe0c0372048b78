/*
 * Converts a TourDetailResponse back into a JSON object with German field names, taking the values
 * from the tour detail and, when there are any, the track points. Optional text fields are written
 * only when non-null, the numeric summary fields are always written, and the Track block appears
 * only when there are points. A null response becomes JSON null.
 */
package at.brinefen.tour_library.network.parser

import at.brinefen.tour_library.network.response.DetailResponse
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class TourDetailSerializerAdapter : JsonSerializer<DetailResponse.TourDetailResponse> {
    override fun serialize(
        response: DetailResponse.TourDetailResponse?,
        typeOfT: Type,
        context: JsonSerializationContext
    ): JsonElement = when (response) {
        null -> JsonNull.INSTANCE
        else -> {
            val tourDetail = response.tourDetail
            val points = response.points
            JsonObject().apply {
                // The ID is left out for ids of zero or below, so the output then identifies the
                // tour only by ID_Intern.
                if (tourDetail.id > 0)
                    addProperty("ID", tourDetail.id)
                addProperty("ID_Intern", tourDetail.idIntern)
                tourDetail.title?.let { addProperty("Titel", it) }
                // ID_Intern and the tour type id are written unconditionally.
                addProperty("ID_TourenTypen", tourDetail.tourTypeId)
                // An empty season string is treated like a missing one and omitted.
                tourDetail.season?.takeIf { it.isNotEmpty() }?.let { addProperty("Saison", it) }
                tourDetail.difficulty?.let { addProperty("Schwierigkeit", it) }
                tourDetail.condition?.let { addProperty("Kondition", it) }
                tourDetail.landscape?.let { addProperty("Landschaft", it) }
                tourDetail.experienceValue?.let { addProperty("Erlebniswert", it) }
                tourDetail.technique?.let { addProperty("Technik", it) }
                tourDetail.description?.let { addProperty("Beschreibung", it) }
                tourDetail.shortDescription?.let { addProperty("BeschreibungKurz", it) }
                tourDetail.equipment?.let { addProperty("Ausruestung", it) }
                tourDetail.routeDescription?.let { addProperty("Wegbeschreibung", it) }
                tourDetail.tips?.let { addProperty("Tipps", it) }
                tourDetail.publicTransport?.let { addProperty("OeffentlicheTransporte", it) }
                tourDetail.parking?.let { addProperty("Parken", it) }
                tourDetail.arrival?.let { addProperty("Anreise", it) }
                addProperty("Hoehenmeter", tourDetail.elevationGain)
                addProperty("HoehenmeterBergab", tourDetail.elevationLoss)
                addProperty("Distanz", tourDetail.distance)
                // ZeitDauer and ZeitBewegung are both filled from duration.
                addProperty("ZeitDauer", tourDetail.duration)
                addProperty("ZeitBewegung", tourDetail.duration)
                addProperty("SeehoeheMax", tourDetail.maxAltitude)
                addProperty("SeehoeheMin", tourDetail.minAltitude)
                // A null visibility is written as 0, and the useMapData flag as 1 or 0 instead of
                // a boolean.
                addProperty("Sichtbarkeit", tourDetail.visibility ?: 0)
                addProperty("useMapData", if (tourDetail.useMapData) 1 else 0)

                // With no points the Track key is omitted entirely.
                if (points.isNotEmpty()) {
                    val track = JsonObject()
                    val lineArray = JsonArray()

                    // Each point becomes an object with Lat, Lng and the elevation under E, in the
                    // order of the points list.
                    points.forEach {
                        JsonObject().apply {
                            addProperty("Lat", it.lat)
                            addProperty("Lng", it.lng)
                            addProperty("E", it.elevation)

                        }.let {
                            lineArray.add(it)
                        }
                    }

                    track.add("Line", lineArray)

                    // Stats repeats the summary values already written at the top level, including
                    // the 0 default for visibility.
                    val statsObject = JsonObject().apply {
                        addProperty("Hoehenmeter", tourDetail.elevationGain)
                        addProperty("HoehenmeterBergab", tourDetail.elevationLoss)
                        addProperty("Distanz", tourDetail.distance)
                        addProperty("ZeitDauer", tourDetail.duration)
                        addProperty("ZeitBewegung", tourDetail.duration)
                        addProperty("SeehoeheMax", tourDetail.maxAltitude)
                        addProperty("SeehoeheMin", tourDetail.minAltitude)
                        addProperty("Sichtbarkeit", tourDetail.visibility ?: 0)
                    }

                    track.add("Stats", statsObject)
                    // The finished track object holds Line followed by Stats.
                    add("Track", track)
                }
            }
        }
    }

}
