/*
 * Holds one photo record tied to an activity, with optional links, text, location and time, a
 * favourite flag and a sync state. The fields are JvmField, so Java code reads them as public
 * fields without getters.
 */
package unnamed

data class UserActivityPhotoEntity(
    @JvmField val id: Long,
    @JvmField val activityId: Long,
    @JvmField val thumbURLString: String?,
    @JvmField val urlString: String?,
    @JvmField val title: String?,
    @JvmField val caption: String?,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    @JvmField val unixTimestampNumber: Long?,
    @JvmField val author: String?,
    @JvmField val favourite: Boolean,
    @JvmField val copyright: String?,
    @JvmField val copyrightLink: String?,
    @JvmField val userActivitySyncState: SyncState
)
