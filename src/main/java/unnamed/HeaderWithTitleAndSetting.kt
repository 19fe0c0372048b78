/*
 * Immutable state for an activity header. It holds the title and date text, the user's icon,
 * initials and name, the activity ids, flags for the owner, live, friend, finish overview and
 * placeholder cases, and the visibility and elevation options. It passes -1 to Patch.
 */
package unnamed

data class HeaderWithTitleAndSetting(
    val title: OverlayTitle,
    val userIcon: String?,
    val userInitials: String?,
    val tourTypeId: Long?,
    val dateText: OverlayTitle,
    val isLoggedInUserActivity: Boolean,
    val isFinishOverview: Boolean,
    val activityUUID: Long?,
    val userActivityId: Long,
    val userId: String?,
    val displayName: String?,
    val isLiveActivity: Boolean,
    val isFriendActivity: Boolean,
    val userActivityImage: String?,
    val serverElevationAction: ServerElevationMode?,
    val recalculateStatsPossible: Boolean,
    val activityVisibility: Option?,
    val isPlaceholder: Boolean
) : Patch(-1L)
