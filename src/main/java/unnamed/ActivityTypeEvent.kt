// Written from its callers (TrackBackup, ActivityRestoreSync).
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The activity type chosen for the tracked activity. */
@Serializable
@SerialName("activity_type")
data class ActivityTypeEvent(val activityTypeId: Long) : TrackpointBatch
