package unnamed

/** The user opened the detail of another user's activity. */
data class ActivityViewedEvent(val activityId: Long) : EngagementEvent
