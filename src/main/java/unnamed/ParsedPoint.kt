// Written from its caller (TrackImporter): one point of a GPX track or route as read from the file.
package unnamed

import kotlinx.datetime.Instant

data class ParsedPoint(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val time: Instant?,
    val cadence: Int?,
    val heartrate: Int?,
    val temperature: Double?,
)
