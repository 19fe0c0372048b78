/*
 * Summary of a recorded track: distance, altitude range, ascent and descent, speed-like averages
 * and maxima, durations, start time, and optional heart rate, cadence, power, calories, downhill
 * stats and trackpoints.
 */
package unnamed

data class Track3(
    val distanceMeter: Float,
    val altitudeMin: Int,
    val altitudeMax: Int,
    val ascent: Int,
    val descent: Int,
    val v: Float?,
    val vMax: Float?,
    val i: Float?,
    val iMax: Float?,
    val durationInSec: Long,
    val durationInMotionInSec: Long,
    val startTimestamp: Long,
    val heartRate: Int?,
    val heartRateMax: Int?,
    val cadence: Int?,
    val cadenceMax: Int?,
    val power: Int?,
    val powerMax: Int?,
    val calories: Int?,
    val downhillStats: DownhillStats?,
    val trackPoints: List<TrackPoint?>?,
) {
    /**
     * The string is labelled "Track" rather than "Track3". It lists every property in declaration
     * order, including the whole trackPoints list, and null values print as "null".
     */
    override fun toString(): String =
        "Track(distanceMeter=$distanceMeter, altitudeMin=$altitudeMin, altitudeMax=$altitudeMax, " +
            "ascent=$ascent, descent=$descent, v=$v, vMax=$vMax, i=$i, iMax=$iMax, " +
            "durationInSec=$durationInSec, durationInMotionInSec=$durationInMotionInSec, " +
            "startTimestamp=$startTimestamp, heartRate=$heartRate, heartRateMax=$heartRateMax, " +
            "cadence=$cadence, cadenceMax=$cadenceMax, power=$power, powerMax=$powerMax, " +
            "calories=$calories, downhillStats=$downhillStats, trackPoints=$trackPoints)"
}
