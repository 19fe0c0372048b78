/*
 * Reads one tour summary from a Gson streaming reader and builds a TourUpdate only when the id,
 * latitude, longitude, title and tour type id were all found. Values come from fixed German-named
 * keys. Each field is read leniently, so a value of the wrong JSON type becomes null for that
 * field instead of failing the read. The object is consumed even when the result is null, which
 * lets a caller keep reading a surrounding array.
 */
package at.brinefen.tour_library.network.parser

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import json.nextIntOrNull
import model.TourUpdate

class TourTypeAdapter : TypeAdapter<TourUpdate?>() {
    override fun read(reader: JsonReader): TourUpdate? = readTour(reader)

    override fun write(out: JsonWriter?, value: TourUpdate?) = TODO("Not yet implemented")

    companion object {
        fun readTour(reader: JsonReader): TourUpdate? {
            // A JSON null yields null and is consumed, leaving the reader at the next value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            // Each field starts as null, so a missing key can be told apart from one that is
            // present.
            var id: Long? = null
            var lat: Double? = null
            var lng: Double? = null

            var title: String? = null
            var difficulty: Int? = null

            var brinefenLength: Int? = null
            var brinefenTimeInSeconds: Int? = null
            var elevationGain: Int? = null
            var elevationLoss: Int? = null

            var tourTypeId: Long? = null

            var score: Int? = null

            var altitudeMin: Int? = null
            var altitudeMax: Int? = null
            var photosCount: Int? = null

            reader.beginObject()
            while (reader.hasNext()) {
                // Keys not handled below have their values skipped, so unknown fields do not
                // disturb parsing.
                val key = reader.nextName()
                when (key) {
                    "ID" -> id = reader.let {
                        // A non-numeric ID, such as the string "12", is skipped and leaves id
                        // null, which later makes the whole result null.
                        when (it.peek()) {
                            JsonToken.NUMBER -> it.nextLong()
                            else -> null.also { _ ->
                                reader.skipValue()
                            }
                        }
                    }
                    "Lat" -> lat = reader.let {
                        when (it.peek()) {
                            JsonToken.NUMBER -> it.nextDouble()
                            else -> null.also { _ ->
                                reader.skipValue()
                            }
                        }
                    }
                    "Lng" -> lng = reader.let {
                        when (it.peek()) {
                            JsonToken.NUMBER -> it.nextDouble()
                            else -> null.also { _ ->
                                reader.skipValue()
                            }
                        }
                    }
                    "Titel" -> title = reader.let {
                        when (it.peek()) {
                            // Only a JSON string counts as a title; a number or null in that place
                            // is skipped.
                            JsonToken.STRING -> reader.nextString()
                            else -> null.also { _ ->
                                reader.skipValue()
                            }
                        }
                    }
                    "Schwierigkeit" ->  difficulty = reader.nextIntOrNull()
                    "LaengeMeter" -> brinefenLength = reader.nextIntOrNull()
                    "ZeitSec" -> brinefenTimeInSeconds = reader.nextIntOrNull()
                    "Hoehenmeter" -> elevationGain = reader.nextIntOrNull()
                    "HoehenmeterBergab" -> elevationLoss = reader.nextIntOrNull()
                    "Typ" -> tourTypeId = reader.let {
                        // Typ is read the same way as ID and is also required.
                        when (it.peek()) {
                            JsonToken.NUMBER -> it.nextLong()
                            else -> null.also { _ ->
                                reader.skipValue()
                            }
                        }
                    }
                    "Score" -> score = reader.nextIntOrNull()
                    "SeehoeheMin" -> altitudeMin = reader.nextIntOrNull()
                    "SeehoeheMax" -> altitudeMax = reader.nextIntOrNull()
                    "PhotosCount" -> photosCount = reader.nextIntOrNull()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // For example, an object with ID, Lat, Lng and Titel but no Typ returns null, while a
            // missing optional field such as Score just stays null in the TourUpdate.
            return if (
                id != null && lat != null && lng != null && title != null && tourTypeId != null
            )
                TourUpdate(
                    id = id,
                    lat = lat,
                    lng = lng,
                    title = title,
                    difficulty = difficulty,
                    brinefenLength = brinefenLength,
                    brinefenTimeInSeconds = brinefenTimeInSeconds,
                    elevationGain = elevationGain,
                    elevationLoss = elevationLoss,
                    tourTypeId = tourTypeId,
                    score = score,
                    altitudeMin = altitudeMin,
                    altitudeMax = altitudeMax,
                    photosCount = photosCount
                ) else null
        }
    }
}
