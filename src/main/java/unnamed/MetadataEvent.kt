// Written from its callers (TrackBackup, ActivityRestoreSync, TrackStore.cutBackup).
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The metadata of a track backup: when tracking started (epoch seconds), units and platform. */
@Serializable
@SerialName("metadata")
data class MetadataEvent(
    val timestamp: Double?,
    val kind: Name?,
    val platform: String?,
) : TrackpointBatch
