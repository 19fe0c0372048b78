package unnamed

/**
 * Coordinates and timestamp may be null. Data class equality compares every field, including sync
 * state.
 */
data class UserActivityPhotoEntity(
    val id: Long,
    val activityId: Long,
    val thumbURLString: String?,
    val urlString: String?,
    val title: String?,
    val caption: String?,
    val latitude: Double?,
    val longitude: Double?,
    val unixTimestampNumber: Long?,
    val author: String?,
    val favourite: Boolean,
    val copyright: String?,
    val copyrightLink: String?,
    val userActivitySyncState: SyncState
)
