// Written from its callers (TrackBackupRestorer).
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Marks in a track backup the time (epoch seconds) its points were restored. */
@Serializable
@SerialName("restored")
data class EpochSeconds(val value: Double) : TrackpointBatch
