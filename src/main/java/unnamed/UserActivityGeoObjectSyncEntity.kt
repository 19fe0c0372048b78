/*
 * Holds one user activity's last geo-object sync time and an optional retry-after timestamp; both
 * may be null.
 */
package unnamed

data class UserActivityGeoObjectSyncEntity(
    @JvmField val userActivityId: Long,
    @JvmField val lastGeoObjectSync: Long?,
    @JvmField val retryAfterTimestamp: Long?
)
