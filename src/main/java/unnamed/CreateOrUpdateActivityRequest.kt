package unnamed

import kotlinx.serialization.Serializable

/** Request model for creating/updating an activity. */
@Serializable
data class CreateOrUpdateActivityRequest(@kotlinx.serialization.SerialName("Activity") val activity: Activity2)
