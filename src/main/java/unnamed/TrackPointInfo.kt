// Written from its caller (ElevationGraphPointDetailView.setTrackPoint), which shows each value that is present.
package unnamed

/** The values of one selected point of an elevation graph; a null value is not shown. */
data class TrackPointInfo(
    val altitude: Double?,
    val distanceInMeters: Double,
    val formattedTime: FormattedValue?,
    val speed: Speed?,
    val heartRateInBeatsPerMinute: Double?,
)
