package unnamed

/** A row of the UserActivityLike table: user [userId] liked the user activity [activityId]. */
data class UserActivityLike(
    @JvmField val userId: String,
    @JvmField val activityId: Long,
    @JvmField val userName: String,
    @JvmField val displayName: String,
    @JvmField val isPro: Boolean,
    @JvmField val numberOfActivities: Int,
    @JvmField val timestamp: Long,
)
