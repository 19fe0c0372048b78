// Written from the calls of TrackBackup.toTrackpointRecords, PathDistanceStats and HeartRateProperty; field types inferred
// from the setters of nearby code where no caller settles them.
package unnamed

/**
 * One recorded location with its sensor values, as restored from a track backup. Absent sensor
 * values are null.
 */
data class LocationSample(
    override val latitude: Double,
    override val longitude: Double,
    override val altitude: Double?,
    val horizontalAccuracy: Float?,
    val verticalAccuracy: Float?,
    val timestamp: Long,
    val satellites: Int?,
    val bearing: Float?,
    @JvmField val heartRate: Int?,
    val cadence: Int?,
    val temperature: Int?,
    val altitudeMsl: Double?,
    val speed: Speed?,
    val heading: Float?,
    val distance: Double?,
    val power: Float? = null,
) : GeoLocation2
