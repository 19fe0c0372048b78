package unnamed

import kotlinx.serialization.Serializable

/** Request model for creating/updating an activity. */
@Serializable
data class CreateOrUpdateActivityRequest(val activity: Activity2)
