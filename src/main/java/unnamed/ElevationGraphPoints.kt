/*
 * Turns track points into elevation-graph points and finds where a track passes near a location.
 * buildElevationPoints drops points with missing or implausible heights and sums the distance in
 * metres along the points it keeps. closestPointsNear then scans such a list once, groups each
 * consecutive run of points within 150 m of the target, and keeps the nearest point of each run.
 */
package unnamed

object ElevationGraphPoints {
        /** Groups consecutive points closer than 150 to [target] and keeps the closest point of each group. */
        @JvmStatic
        fun closestPointsNear(points: List<ElevationGraphPoint>, target: TrackPoint): ArrayList<ElevationGraphPoint> {
            val result = ArrayList<ElevationGraphPoint>()
            var nearby: ArrayList<ElevationGraphPoint>? = null
            for (point in points) {
                // A point within 150 m joins the current run, and the first point farther away
                // closes it.
                if (distanceBetween(point.point as TrackPoint, target) < 150.0) {
                    if (nearby == null) {
                        nearby = ArrayList()
                    }
                    nearby.add(point)
                    continue
                }
                if (nearby != null) {
                    // A closed run keeps only its nearest point, so a track that passes the target
                    // twice yields two points.
                    result.add(nearby.minBy { distanceBetween(it.point as TrackPoint, target) })
                }
                nearby = null
            }
            // The final run has no far point after it, so it is closed here.
            if (nearby != null) {
                result.add(nearby.minBy { distanceBetween(it.point as TrackPoint, target) })
            }
            return result
        }

        /** Keeps points with a plausible altitude and pairs each with its distance along the track. */
        @JvmStatic
        fun buildElevationPoints(points: List<TrackPoint>): List<ElevationGraphPoint> {
            // Missing heights and heights outside -420 to 9000 m are dropped before distances are
            // summed, so the distance runs straight across the dropped points.
            val validPoints = points.filter { point ->
                val altitude = point.altitude
                altitude != null && altitude >= -420.0 && altitude <= 9000.0
            }
            // Fewer than two valid points produce no graph at all.
            if (validPoints.size < 2) {
                return emptyList()
            }
            return buildList {
                var distance = 0.0
                val firstPoint = validPoints.firstOrNull()
                if (firstPoint != null) {
                    // Heart rates outside 10..230 become null, but the point itself stays.
                    add(
                        ElevationGraphPoint(
                            firstPoint,
                            0.0,
                            firstPoint.altitude!!,
                            firstPoint.heartRate
                                ?.takeIf { it in 10..230 },
                        )
                    )
                }
                // Each step adds the metres from the previous kept point, so steps of 12 m and 8 m
                // give distances 0, 12 and 20.
                validPoints.zipWithNext { previous, current ->
                    distance += distanceBetween(previous, current)
                    add(
                        ElevationGraphPoint(
                            current,
                            distance,
                            current.altitude!!,
                            current.heartRate
                                ?.takeIf { it in 10..230 },
                        )
                    )
                }
            }
        }
}
