package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The summary of a recorded track, stored in the track_ columns of its activity. */
@Serializable
data class TrackStats(
    @JvmField val distanceMeter: Float,
    @JvmField val altitudeMin: Int,
    @JvmField val altitudeMax: Int,
    @JvmField val ascent: Int,
    @JvmField val descent: Int,
    @SerialName("v") @JvmField val speed: Float?,
    @SerialName("vMax") @JvmField val speedMax: Float?,
    @SerialName("i") @JvmField val incline: Float?,
    @SerialName("iMax") @JvmField val inclineMax: Float?,
    @JvmField val durationInSec: Long,
    @JvmField val durationInMotionInSec: Long,
    @JvmField val startTimestamp: Long,
    @JvmField val heartRate: Int?,
    @JvmField val heartRateMax: Int?,
    @JvmField val cadence: Int?,
    @JvmField val cadenceMax: Int?,
    @JvmField val power: Int?,
    @JvmField val powerMax: Int?,
    @JvmField val calories: Int?,
)
