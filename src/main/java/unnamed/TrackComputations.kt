// Written from its callers (TrackImporter; SuspendTaskLambda2 for TrackBuilder): the statistics, the track
// and the estimated duration of an imported track.
package unnamed

import android.location.Location
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Instant

/**
 * Statistics of the points in their order: length, altitudes, ascent and descent, elapsed and moving
 * time, average (over the moving time) and maximum speed, average heart rate and cadence. Values the
 * points don't carry are left out. The sport is the one the points were recorded for. The moving-time
 * rule (see StatisticsSettings) and the averaging over it are assumed; the tree doesn't show them.
 */
fun computeStatistics(points: List<TrackPoint?>, sport: SportType, settings: StatisticsSettings): Set<TrackStatistic> {
    val pts = points.filterNotNull()
    val stats = mutableSetOf<TrackStatistic>()
    var distance = 0.0
    var ascent = 0.0
    var descent = 0.0
    var moving = 0.0
    var maxSpeed: Double? = null
    val result = FloatArray(1)
    var lastAltitude = pts.firstOrNull()?.altitude
    for (i in 1 until pts.size) {
        val a = pts[i - 1]
        val b = pts[i]
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result)
        val step = result[0].toDouble()
        distance += step
        if (lastAltitude != null && b.altitude != null) {
            val delta = b.altitude - lastAltitude
            if (delta > 0) ascent += delta else descent -= delta
        }
        lastAltitude = b.altitude ?: lastAltitude
        if (a.timestamp != null && b.timestamp != null) {
            val seconds = b.timestamp - a.timestamp
            // Under half a second apart: points the import stamped with the clock (no time in the file) are
            // milliseconds apart and give no speed; their length still counts (a recording's rate is assumed <= 2 Hz).
            if (seconds >= 0.5) {
                val speed = step / seconds
                if (speed >= settings.minMovingSpeed.metersPerSecond) moving += seconds
                maxSpeed = maxOf(maxSpeed ?: speed, speed)
            }
        }
    }
    stats.add(DistanceValue(distance.roundToInt()))
    val altitudes = pts.mapNotNull { it.altitude }
    if (altitudes.isNotEmpty()) {
        stats.add(MaxElevation(altitudes.max().toFloat()))
        stats.add(MinElevation(altitudes.min().toFloat()))
        stats.add(AscentLength(ascent.toFloat()))
        stats.add(DescentLength(descent.toFloat()))
    }
    val times = pts.mapNotNull { it.timestamp }
    if (times.size > 1) {
        stats.add(ElapsedTimeValue(times.last() - times.first()))
        stats.add(DurationOfMovement(moving.roundToInt()))
        if (moving > 0) stats.add(SpeedValue(Speed(distance / moving)))
        maxSpeed?.let { stats.add(SpeedMax(Speed(it))) }
    }
    pts.mapNotNull { it.heartRate }.takeIf { it.isNotEmpty() }?.let {
        stats.add(HeartRateAvg(it.average().roundToInt()))
        stats.add(MaxHeartRateValue(it.max()))
    }
    pts.mapNotNull { it.cadence }.takeIf { it.isNotEmpty() }?.let { stats.add(CadenceAvg(it.average().roundToInt())) }
    return stats
}

/** Builds the track of a set of points (callers: TrackImporter, SuspendTaskLambda2). */
object TrackBuilder {
    /**
     * The track of [points] with the values of [statistics]; a value the set lacks is 0 or null. The start
     * is [createdAt], else the first point's time.
     */
    fun build(points: List<TrackPoint>, statistics: Set<TrackStatistic>, createdAt: Instant? = null): Track3 {
        return Track3(
            distanceMeter = statistics.filterIsInstance<DistanceValue>().firstOrNull()?.meters?.toFloat() ?: 0f,
            altitudeMin = statistics.filterIsInstance<MinElevation>().firstOrNull()?.meters?.roundToInt() ?: 0,
            altitudeMax = statistics.filterIsInstance<MaxElevation>().firstOrNull()?.meters?.roundToInt() ?: 0,
            ascent = statistics.filterIsInstance<AscentLength>().firstOrNull()?.meters?.roundToInt() ?: 0,
            descent = statistics.filterIsInstance<DescentLength>().firstOrNull()?.meters?.roundToInt() ?: 0,
            v = statistics.filterIsInstance<SpeedValue>().firstOrNull()?.rawValue?.metersPerSecond?.toFloat(),
            vMax = statistics.filterIsInstance<SpeedMax>().firstOrNull()?.rawValue?.metersPerSecond?.toFloat(),
            i = null,
            iMax = null,
            durationInSec = statistics.filterIsInstance<ElapsedTimeValue>().firstOrNull()?.seconds?.roundToLong() ?: 0L,
            durationInMotionInSec = statistics.filterIsInstance<DurationOfMovement>().firstOrNull()?.durationSeconds?.toLong() ?: 0L,
            startTimestamp = createdAt?.epochSeconds ?: points.firstOrNull()?.timestamp?.toLong() ?: 0L,
            heartRate = statistics.filterIsInstance<HeartRateAvg>().firstOrNull()?.bpm,
            heartRateMax = statistics.filterIsInstance<MaxHeartRateValue>().firstOrNull()?.bpm,
            cadence = statistics.filterIsInstance<CadenceAvg>().firstOrNull()?.rpm,
            cadenceMax = null,
            power = null,
            powerMax = null,
            calories = statistics.filterIsInstance<CaloriesValue>().firstOrNull()?.kcal,
            downhillStats = null,
            trackPoints = points,
        )
    }

    /** The same track with [duration] as its duration. */
    fun withDuration(track: Track3, duration: Duration): Track3 = track.copy(durationInSec = duration.inWholeSeconds)
}

/**
 * Walking time from the time on the flat and the time up and down at the profile's paces: the larger
 * of the two plus half the smaller (assumed: the DIN 33466 hiking rule; the tree doesn't show the
 * app's formula). Null without a length.
 */
fun estimateDuration(statistics: Set<TrackStatistic>, profile: DurationProfile): Duration? {
    val distance = statistics.filterIsInstance<DistanceValue>().firstOrNull() ?: return null
    val ascent = statistics.filterIsInstance<AscentLength>().firstOrNull()?.meters ?: 0f
    val descent = statistics.filterIsInstance<DescentLength>().firstOrNull()?.meters ?: 0f
    val horizontal = distance.meters / 1000.0 / profile.horizontalKmPerHour
    val vertical = ascent / profile.ascentMetersPerHour + descent / profile.descentMetersPerHour
    return (maxOf(horizontal, vertical) + minOf(horizontal, vertical) / 2).hours
}
