/*
 * Splits a track's elapsed time across heart-rate zones, using the first zone list the callback's
 * flow emits. Each interval goes to the zone of the point that ends it, and the result is null
 * when zones, points or credited time are missing.
 */
package unnamed

import java.time.Instant
import kotlin.time.Duration
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.toKotlinInstant

class ZoneStatsCalculator(
    val dataSource: Callback,
) {
    suspend fun computeZoneStats(track: Track3): ZoneStats? {
        val hrZones = dataSource.heartRateZones().firstOrNull() ?: return null
        val points = track.points ?: return null
        val durations = mutableMapOf<HeartRateZone, Duration>()
        val firstPoint = points.firstOrNull() ?: return null
        // The first point's own interval is zero, so it never adds time.
        var prevTimestamp = Instant.ofEpochSecond(firstPoint.timestamp.toLong(), 0).toKotlinInstant()
        for (point in points) {
            // Skipped points leave prevTimestamp unchanged, so their gap goes to the next counted
            // point: 0s zone A, 10s no HR, 30s zone B gives B 30s.
            val hr = point.heartRate ?: continue
            val zone = hrZones.firstOrNull { hr in it.range }
                ?: continue
            val curTimestamp = Instant.ofEpochSecond(point.timestamp.toLong(), 0).toKotlinInstant()
            val dur = curTimestamp - prevTimestamp
            durations[zone] = (durations[zone] ?: Duration.ZERO) + dur
            prevTimestamp = curTimestamp
        }

        val total = durations.values
            .fold(Duration.ZERO) { a, b -> a + b }
            .takeIf { it > Duration.ZERO }
            ?: return null

        return ZoneStats(
            avgHr = points.mapNotNull { it.heartRate }.average().toFloat(),
            zones = durations
                .entries
                .sortedWith(compareByDescending { it.value })
                .map { (zone, dur) ->
                    zone to ZoneDuration(
                        dur = dur,
                        percent = (dur / total).toFloat(),
                    )
                }
        )
    }
}
