package unnamed

/** The user started following another user's activity as a route. */
data class ActivityFollowedEvent(val activityId: Long) : EngagementEvent
