/*
 * Rebuilds LocationSample records from a backed-up track's events. Each trackpoint maps field by
 * field. Satellite, heart-rate, cadence and temperature values of 0 become null, and altitude
 * fills both altitude fields. Stored speed is either kept or divided by 3.6, depending on
 * keepsSpeed of the metadata.
 */
package unnamed

data class TrackBackup(
    val metadataEvent: MetadataEvent?,
    val activityTypeEvent: ActivityTypeEvent?,
    val trackpointEvents: List<TrackpointEvent>
) {
    fun toTrackpointRecords(): List<LocationSample> {
        // Decided once for the whole track, not per point.
        val speedExploit = metadataEvent.keepsSpeed()

        return trackpointEvents.map {
            LocationSample(
                latitude = it.latitude,
                longitude = it.longitude,
                altitude = it.altitude,
                horizontalAccuracy = it.accuracy,
                verticalAccuracy = it.verticalAccuracy,
                timestamp = it.time,
                satellites = it.satellites?.takeIf { value -> value != 0 },
                bearing = it.bearing,
                heartRate = it.heartRate?.takeIf { hr -> hr != 0 },
                cadence = it.cadence?.takeIf { cad -> cad != 0 },
                temperature = it.temperature?.takeIf { temp -> temp != 0 },
                altitudeMsl = it.altitude,
                speed = it.speedKmh?.let { speed ->
                    val speed = speed.toFloat()
                    // Example: a stored 36 gives Speed(10.0) when keepsSpeed is false and
                    // Speed(36.0) when it is true.
                    val speedKmh =
                        if (speedExploit) speed.toDouble() else speed / 3.6
                    Speed(speedKmh)
                },
                heading = it.heading,
                distance = it.distance,
            )
        }
    }

    /** The restored records as a serializable list. */
    fun toTrackpoints(): ArrayList<LocationSample> = ArrayList(toTrackpointRecords())
}

/** Whether stored speeds are kept as they are (true) or divided by 3.6; TrackBackupFile writes by it too. */
fun MetadataEvent?.keepsSpeed(): Boolean {
    // Km divides and Mi keeps. Any other non-null kind throws NoWhenBranchMatchedException.
    val speedExploit = when (this?.kind) {
        Name.Km -> false
        Name.Mi -> true
        // A null receiver gives false here, because a null platform never equals "Android".
        // Metadata with a null kind keeps speeds only when its platform is Android, matched
        // case-insensitively.
        null -> this?.platform.equals("Android", ignoreCase = true)
        else -> throw NoWhenBranchMatchedException()
    }
    return speedExploit
}
