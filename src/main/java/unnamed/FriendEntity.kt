/*
 * Immutable friend record whose fields are exposed directly to Java; withLastSyncTimestamp returns
 * a copy that differs only in its sync timestamp and leaves the original unchanged.
 */
package unnamed

data class FriendEntity(
    @JvmField val userId: String,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val name: String?,
    @JvmField val initials: String?,
    @JvmField val displayName: String,
    @JvmField val activityCount: Int,
    @JvmField val userName: String,
    @JvmField val isPro: Boolean,
    @JvmField val image: String?,
    @JvmField val imageTimestamp: Long,
    @JvmField val lastSyncTimestamp: Long?,
) {
    fun withLastSyncTimestamp(value: Long?): FriendEntity {
        return this.copy(
            lastSyncTimestamp = value
        )
    }
}
