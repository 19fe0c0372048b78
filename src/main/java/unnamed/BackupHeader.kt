// Written from its callers (TrackStore.cutBackup, TrackBackupFile).
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The first line of a track backup file: the version of its format. */
@Serializable
@SerialName("header")
data class BackupHeader(val version: Int = 1) : TrackpointBatch
