package unnamed

/**
 * Sent on GpxImportViewModel.events once an imported track was stored as an activity.
 */
data class ActivityCreatedEvent(val activityId: Any?)
