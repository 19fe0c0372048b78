package unnamed

import kotlinx.datetime.Instant

/**
 * Only latitude and longitude are required, and every other field may be null.
 */
data class Point(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val time: Instant?,
    val heartrate: Int?,
    val cadence: Int?,
    val power: Int?,
)
