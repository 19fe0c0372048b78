package unnamed

/** A row of the Comment table: a comment on the user activity [activityId]. */
data class Comment(
    @JvmField val id: Long,
    @JvmField val text: String,
    @JvmField val activityId: Long,
    @JvmField val userId: String,
    @JvmField val timestamp: Long,
    @JvmField val name: String,
    @JvmField val displayName: String,
)
