package unnamed

/**
 * A user activity as the activity screens use it: the stored activity (see [UserActivityEntity])
 * with its full track, its photos and its comment, like and photo counts.
 */
data class TrackRecord(
    val id: Long,
    val localId: Long,
    val userId: String?,
    val tourTypeId: Long?,
    val title: String?,
    val locationName: String?,
    val utcOffset: Int,
    val track: Track3,
    val photos: List<UserActivityPhotoEntity>?,
    val commentCount: Int,
    val likeCount: Int,
    val photoCount: Int,
    /** Who may see it (the stored code is [Option]'s ordinal); null while never set. */
    val visibility: Option? = null,
) {
    /** The id of the stored activity (ActivityTrackingObserver's name for it). */
    val activityId: Long get() = localId
}
