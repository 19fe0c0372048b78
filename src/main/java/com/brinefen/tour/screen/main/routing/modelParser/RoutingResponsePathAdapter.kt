/*
 * Builds one RoutingResponse.Path from a path object: four required numbers, an optional bounding
 * box, the coordinate list with its height range, and statistics. Missing numbers, points or
 * coordinates throw JsonParseException. A missing or malformed bbox only leaves bounds null, and
 * missing statistics fall back to Statistics(). Statistics are passed back to the Gson context, so
 * how they are parsed depends on what that instance registers.
 */
package com.brinefen.tour.screen.main.routing.modelParser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import geo.Geometry.Bounds.BoundingBox
import java.lang.reflect.Type
import jsonutil.getFloatOrNull
import routing.RoutingResponse.Path
import routing.RoutingResponse.Point
import routing.RoutingResponse.Statistics

class RoutingResponsePathAdapter : JsonDeserializer<Path> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Path {
        if (json == null || json.isJsonNull) throw JsonParseException("RoutingResponse.Path element was null")

        if (json.isJsonObject) {
            val pathObject = json.asJsonObject

            // All four values are required, and a null from getFloatOrNull aborts the whole path.
            // Duration is read from the key "time".
            val distance = pathObject.getFloatOrNull("distance") ?: throw JsonParseException("RoutingResponse.Path distance was null")
            val duration = pathObject.getFloatOrNull("time") ?: throw JsonParseException("RoutingResponse.Path duration was null")
            val ascend = pathObject.getFloatOrNull("ascend") ?: throw JsonParseException("RoutingResponse.Path ascend was null")
            val descend = pathObject.getFloatOrNull("descend") ?: throw JsonParseException("RoutingResponse.Path descend was null")

            var bbox: BoundingBox? = null
            if (pathObject.has("bbox")) {
                val bboxArray = pathObject.getAsJsonArray("bbox")
                // Non-primitive entries are dropped, and a box is built only when exactly four
                // primitives remain. Any other count leaves bounds null without an error.
                val bboxNorthEastAndSouthWest = bboxArray.mapNotNull {
                    if (it.isJsonPrimitive) {
                        it.asDouble
                    } else null
                }

                if (bboxNorthEastAndSouthWest.size == 4) {
                    // The arguments are taken at indices 3, 1, 2, 0. For [10.0, 47.0, 11.0, 48.0],
                    // BoundingBox receives 48.0, 47.0, 11.0, 10.0.
                    bbox = BoundingBox(
                        bboxNorthEastAndSouthWest[3],
                        bboxNorthEastAndSouthWest[1],
                        bboxNorthEastAndSouthWest[2],
                        bboxNorthEastAndSouthWest[0]
                    )
                }
            }

            if (pathObject.has("points")) {
                val pointsObject = pathObject.getAsJsonObject("points")
                if (pointsObject.has("coordinates")) {
                    val coordinates = pointsObject.getAsJsonArray("coordinates")

                    // Lowest and highest elevation are tracked while the points are collected
                    var minHeight = Float.MAX_VALUE
                    // This is the negated maximum, not Float.MIN_VALUE, which is the smallest
                    // positive float. With an empty coordinates array, both extremes keep these
                    // starting values.
                    var maxHeight = -Float.MAX_VALUE

                    val points = coordinates.map {
                        // Each coordinate is read as [longitude, latitude, height]. A non-array
                        // entry or one with fewer than three elements fails inside Gson's
                        // accessors, not with JsonParseException.
                        val pointArray = it.asJsonArray
                        val height = pointArray.get(2).asFloat
                        if (minHeight > height) minHeight = height
                        // Heights 120, 95 and 130 end with minHeight 95 and maxHeight 130.
                        if (maxHeight < height) maxHeight = height
                        Point(
                            latitude = pointArray.get(1).asDouble,
                            longitude = pointArray.get(0).asDouble,
                            height = height
                        )
                    }

                    // Only a missing key uses the default; a present value, even JSON null, goes
                    // to the context.
                    val statistics: Statistics = if (pathObject.has("statistics")) {
                        context.deserialize(
                            pathObject.get("statistics"),
                            Statistics::class.java
                        )
                    } else {
                        Statistics()
                    }

                    return Path(
                        distance = distance,
                        duration = duration,
                        ascend = ascend,
                        descend = descend,
                        minHeight = minHeight,
                        maxHeight = maxHeight,
                        bounds = bbox,
                        points = points,
                        statistics = statistics
                    )
                } else {
                    throw JsonParseException("RoutingResponse.Path.Points coordinates was null")
                }
            } else {
                throw JsonParseException("RoutingResponse.Path points was null")
            }
        } else {
            throw JsonParseException("RoutingResponse.Path element was no Object")
        }
    }
}
