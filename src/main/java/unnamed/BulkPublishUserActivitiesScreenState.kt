/*
 * Holds whether publishing is enabled and the activities to show.
 */
package unnamed

internal data class BulkPublishUserActivitiesScreenState(
    val isPublishButtonEnabled: Boolean,
    val activities: List<Any>,
)
