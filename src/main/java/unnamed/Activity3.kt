package unnamed

import kotlinx.serialization.Serializable

/**
 * Both points and activityId lack defaults, so serialized input must contain both.
 */
@Serializable
@kotlinx.serialization.Serializable
data class Activity(val points: List<GeoPoint>, val activityId: Long) : ActivityBase()
