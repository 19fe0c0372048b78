/*
 * A serializable track point with required coordinates; altitude, time and sensor readings may be
 * null.
 */
package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class Point(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val time: Instant?,
    val heartrate: Int?,
    val cadence: Int?,
    val power: Int?,
)
