/*
 * Turns a tour detail response into a DetailResponse. Timings is deserialized through the Gson
 * context. The first entry of the Detail array is then given extra properties and split into the
 * tour itself, its languages, photos, track points and OSM waypoint matchers. Each of those parts
 * is parsed in its own try block, so a broken part falls back to null or an empty list instead of
 * failing the whole response. Languages and photos fall back to null, while track points and
 * matchers fall back to an empty list.
 */
package at.brinefen.tour_library.network.parser

import androidx.lifecycle.m1
import at.brinefen.tour_library.network.response.DetailResponse
import at.brinefen.tour_library.network.response.Timings
import at.brinefen.tour_library.network.response.components.OSMObjectResponse
import at.brinefen.tour_library.network.response.components.WaypointResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import model.TourDetail
import model.TourLanguages
import model.TourPhoto
import model.TourPoint
import timber.log.Timber
import java.lang.reflect.Type

class TourDetailResponseDeserializer : JsonDeserializer<DetailResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): DetailResponse {
        // A null element fails right away, and a non-object element fails in asJsonObject.
        val tourData = json?.asJsonObject
            ?: throw JsonParseException("json was null")

        val timings = context.deserialize<Timings>(tourData.getAsJsonObject("Timings"), Timings::class.java)
        // Without a Detail key the response carries the timings and an empty detail list.
        val tourDetailsList = if (!tourData.has("Detail")) {
            emptyList()
        } else {
            // Only index 0 of the Detail array is read, so the resulting list holds at most one
            // tour.
            listOf(
                tourData.getAsJsonArray("Detail")[0].asJsonObject.also {
                    // The sync timestamp is written into the detail JSON before TourDetail is
                    // deserialized from it, so it is part of the input that deserialization sees.
                    it.addProperty("LAST_SYNCED_TIMESTAMP", timings.currentTimestamp)
                }
            ).map { tourDetail ->
                val tour = context.deserialize<TourDetail>(tourDetail, TourDetail::class.java)

                val languages = try {
                    tourDetail.getAsJsonObject("Languages").also {
                        // The tour id is copied into the Languages object first, so the id is
                        // present in the JSON that TourLanguages is built from.
                        it.addProperty("TOUR_ID", tour.id)
                    }.let {
                        context.deserialize<TourLanguages>(it, TourLanguages::class.java)
                    }
                } catch (e: Exception) {
                    null
                }

                val photos = try {
                    val tourPhotoList = tourDetail.getAsJsonArray("Photos")
                    ArrayList<TourPhoto>(tourPhotoList.size()).also {
                        tourPhotoList.forEachIndexed { index, photo ->
                            val photoObject = photo.asJsonObject

                            // Each photo object is given the tour id in the same way before it is
                            // deserialized.
                            photoObject.addProperty("TOUR_ID", tour.id)
                            // photos without an explicit position keep their order in the list
                            if (!photoObject.has("Position"))
                                // For example, the third photo in the array without a Position
                                // gets 2.
                                photoObject.addProperty("Position", index)

                            it.add(
                                context.deserialize<TourPhoto>(
                                    photoObject,
                                    TourPhoto::class.java
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any failure anywhere in the photo block yields null photos rather than a
                    // partial list.
                    Timber.a.d("Unable to parse tour detail photos", emptyArray<Any?>(), e)
                    null
                }

                val trackData = try {
                    val track = m1.n(tourDetail, "Track")?.asJsonObject
                    if (track != null) {
                        context.deserialize<List<TourPoint>>(
                            track.getAsJsonObject("Elevation").get("Data"),
                            object : TypeToken<List<TourPoint>>() {}.type
                        )
                    } else {
                        // A detail without a Track yields no points; otherwise they come from the
                        // Data array under Track's Elevation object.
                        emptyList()
                    }
                } catch (e: Throwable) {
                    Timber.a.o("Unable to parse tour details: $tourDetail", emptyArray<Any?>(), e)
                    emptyList()
                }

                val geoObjects = try {
                    m1.n(tourDetail, "GeoDetail")
                        ?.takeIf { it.isJsonObject }
                        ?.asJsonObject
                        ?.let { geoDetail ->
                            m1.n(geoDetail, "Waypoints")
                                ?.takeIf { it.isJsonArray }
                                ?.asJsonArray?.mapNotNull { jsonElement ->
                                    val objectType = m1.r(jsonElement.asJsonObject, "objectType")
                                    // Only waypoints whose objectType is "osm" become
                                    // WaypointResponse entries; every other type maps to null and
                                    // is dropped by mapNotNull.
                                    when (objectType) {
                                        "osm" -> {
                                            // A null short-list value becomes false.
                                            WaypointResponse(
                                                m1.l(jsonElement.asJsonObject, "progress"),
                                                m1.h(jsonElement.asJsonObject, "shortList")
                                                    ?: false,
                                                WaypointResponse.Type.OSM,
                                                context.deserialize(
                                                    jsonElement.asJsonObject.get("object"),
                                                    OSMObjectResponse::class.java
                                                )
                                            )
                                        }
                                        else -> null
                                    }
                                } ?: run {
                                    Timber.a.a("Tour ${tour.id} has no Waypoints")
                                    emptyList()
                                }
                        } ?: run {
                            Timber.a.a("Tour ${tour.id} has no valid GeoDetail object")
                            emptyList()
                        }
                } catch (e: Throwable) {
                    Timber.a.n("Unable to get matcher objects for tour: ${tour.id}", e)
                    emptyList()
                }

                // Each detail is wrapped in a one-element list that the flatten call below merges
                // into the result.
                listOf(
                    DetailResponse.TourDetailResponse(
                        tourDetail = tour,
                        languages = languages,
                        photos = photos,
                        points = trackData,
                        matchers = geoObjects,
                    )
                )
            }.flatten()
        }
        // The timings are returned even when the detail list is empty.
        return DetailResponse(timings = timings, tourDetails = tourDetailsList)
    }
}
