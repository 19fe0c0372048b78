// Written from its caller (TrackImporter): one point of a GPX track or route as read from the file.
package unnamed

data class ParsedPoint(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val time: Timestamp?,
    val cadence: Int?,
    val heartrate: Int?,
    val temperature: Double?,
)
