// Written from its callers (TrackBackup.toTrackpointRecords, TrackBackupFile.writePoints).
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One recorded location of a track backup; sensor values the device did not give are null. */
@Serializable
@SerialName("trackpoint")
data class TrackpointEvent(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val accuracy: Float?,
    val verticalAccuracy: Float?,
    val time: Long,
    val satellites: Int?,
    val bearing: Float?,
    val heartRate: Int?,
    val cadence: Int?,
    val temperature: Int?,
    val speedKmh: Double?,
    val heading: Float?,
    val distance: Double?,
) : TrackpointBatch
