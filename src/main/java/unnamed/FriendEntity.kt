package unnamed

data class FriendEntity(
    val userId: String,
    val firstName: String?,
    val lastName: String?,
    val name: String?,
    val initials: String?,
    val displayName: String,
    val activityCount: Int,
    val userName: String,
    val isPro: Boolean,
    val image: String?,
    val imageTimestamp: Long,
    val lastSyncTimestamp: Long?,
) {
    /**
     * Returns a copy that changes only the sync timestamp; null is accepted.
     */
    fun withLastSyncTimestamp(value: Long?): FriendEntity {
        return this.copy(
            lastSyncTimestamp = value
        )
    }
}
