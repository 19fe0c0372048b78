// Part of the stand-in backend (stubs/backend): the routing endpoint that TourApi.fetchRouting calls
// (POST touren/routing). It has no road network, so it routes straight from waypoint to waypoint; the
// heights come from the seed elevation grid (stubs/backend/elevation.json).
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Computes the route of a routing request (RoutingRequest's keys: profile, waypoints with coordinate and isViaPoint)
 * in the response shape the app reads (RoutingResponse: paths with distance, time in ms, ascend, descend, points as
 * [longitude, latitude, altitude], flags, details): the legs between the waypoints in order, back to the first when
 * roundTrip, sampled about every 50 m; distance is the sum of the great-circle legs, ascent and descent the sums of the
 * height changes along the samples, time the profile's pace on the flat plus its climbing rate. Fewer than two waypoints
 * is a 400, as GraphHopper answers it.
 */
internal class RoutingEndpoint(private val elevation: JsonObject) {
    private val south = elevation.getValue("south").jsonPrimitive.double
    private val west = elevation.getValue("west").jsonPrimitive.double
    private val step = elevation.getValue("step").jsonPrimitive.double
    private val rows = elevation.getValue("rows").jsonArray.map { row -> row.jsonArray.map { it.jsonPrimitive.int.toDouble() } }

    /** Flat speed in km/h and climbing rate in m/h per profile (walkers after DIN 33466's 4 km/h and 300 m/h). */
    private val paces = mapOf(
        "HIKE" to (4.0 to 300.0), "HIKE_ALPINE" to (3.0 to 300.0), "BIKE" to (15.0 to 600.0),
        "MTB" to (12.0 to 500.0), "MTB_ENDURO" to (10.0 to 450.0), "ROAD_BIKE" to (22.0 to 800.0),
    )

    fun route(request: JsonObject, roundTrip: Boolean): Pair<Int, JsonObject> {
        val waypoints = request.getValue("waypoints").jsonArray.map { it.jsonObject.getValue("coordinate").jsonObject }
            .map { it.getValue("latitude").jsonPrimitive.double to it.getValue("longitude").jsonPrimitive.double }
        if (waypoints.size < 2) {
            return 400 to buildJsonObject { put("message", "At least 2 points have to be specified, but was:${waypoints.size}") }
        }
        val (speed, climbRate) = paces[request.getValue("profile").jsonPrimitive.content] ?: paces.getValue("HIKE")
        val stops = if (roundTrip) waypoints + waypoints.first() else waypoints
        val points = mutableListOf(stops.first())
        var distance = 0.0
        stops.zipWithNext { from, to ->
            val leg = metres(from, to)
            distance += leg
            val samples = max(1, (leg / 50).toInt())
            for (i in 1..samples) {
                val f = i.toDouble() / samples
                points += (from.first + (to.first - from.first) * f) to (from.second + (to.second - from.second) * f)
            }
        }
        val heights = points.map { height(it.first, it.second) }
        var ascent = 0.0
        var descent = 0.0
        var steepUp = false
        var steepDown = false
        for (i in 1 until heights.size) {
            val change = heights[i] - heights[i - 1]
            if (change > 0) ascent += change else descent -= change
            // A grade of more than 25 % over a sample is steep.
            val run = metres(points[i - 1], points[i])
            if (run > 0 && change / run > 0.25) steepUp = true
            if (run > 0 && -change / run > 0.25) steepDown = true
        }
        val hours = distance / 1000 / speed + ascent / climbRate
        val path = buildJsonObject {
            put("distance", distance)
            put("time", (hours * 3_600_000).roundToLong())
            put("ascend", ascent)
            put("descend", descent)
            put("points", buildJsonObject {
                put("coordinates", buildJsonArray {
                    points.forEachIndexed { i, (lat, lon) -> add(buildJsonArray { add(lon); add(lat); add(heights[i]) }) }
                })
            })
            put("flags", buildJsonArray {
                if (steepUp) add("HAS_STEEP_INCLINE")
                if (steepDown) add("HAS_STEEP_DECLINE")
            })
            put("details", buildJsonObject { put("roadTypeWeights", JsonNull); put("surfaceWeights", JsonNull) })
        }
        return 200 to buildJsonObject { put("paths", buildJsonArray { add(path) }) }
    }

    /** Bilinear height from the grid; a point outside it takes the height at the nearest edge. */
    internal fun height(lat: Double, lon: Double): Double {
        val y = ((lat - south) / step).coerceIn(0.0, rows.size - 1.0)
        val x = ((lon - west) / step).coerceIn(0.0, rows[0].size - 1.0)
        val r = min(floor(y).toInt(), rows.size - 2)
        val c = min(floor(x).toInt(), rows[0].size - 2)
        val fy = y - r
        val fx = x - c
        val low = rows[r][c] * (1 - fx) + rows[r][c + 1] * fx
        val high = rows[r + 1][c] * (1 - fx) + rows[r + 1][c + 1] * fx
        return low * (1 - fy) + high * fy
    }

    /** Great-circle distance in metres (haversine, mean Earth radius). */
    internal fun metres(from: Pair<Double, Double>, to: Pair<Double, Double>): Double {
        val dLat = Math.toRadians(to.first - from.first)
        val dLon = Math.toRadians(to.second - from.second)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(from.first)) * cos(Math.toRadians(to.first)) * sin(dLon / 2) * sin(dLon / 2)
        return 6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }
}
