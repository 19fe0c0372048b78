package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A track-backup event: the time (in seconds) the recording was resumed (LocationReporter.onNoteUpdated). */
@Serializable
@SerialName("resume")
class LiveWaypoint(@SerialName("t") @JvmField val value: Double) : TrackpointBatch
