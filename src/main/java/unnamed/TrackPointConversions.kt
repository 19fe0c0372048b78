// Written from its caller (TrackBackupRestorer, which restores a recording's points from its track backup): the backup's
// records as the recording's track points, the same values the recorder keeps for a fix (its time in seconds).
package unnamed

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

object TrackPointConversions {
    /** The records' points in their order; null for no records. */
    fun toTrackPoints(records: List<LocationSample>): PersistentList<TrackPoint>? =
        records.takeIf { it.isNotEmpty() }?.map { sample ->
            TrackPoint(
                sample.latitude, sample.longitude, sample.altitude, sample.altitudeMsl, sample.timestamp / 1000.0, null,
                sample.heartRate, null, sample.cadence, sample.power?.toInt(), sample.horizontalAccuracy, sample.verticalAccuracy,
                null, sample.speed, null, null,
            )
        }?.toPersistentList()
}
