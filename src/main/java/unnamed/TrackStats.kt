package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The summary of a recorded track, stored in the track_ columns of its activity. */
@Serializable
data class TrackStats(
    val distanceMeter: Float,
    val altitudeMin: Int,
    val altitudeMax: Int,
    val ascent: Int,
    val descent: Int,
    @SerialName("v") val speed: Float?,
    @SerialName("vMax") val speedMax: Float?,
    @SerialName("i") val incline: Float?,
    @SerialName("iMax") val inclineMax: Float?,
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
)
